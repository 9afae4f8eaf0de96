/*
 * Dagger members injector that copies a DateFormatter from its Provider into a ClassGradeLayout's
 * dateFormatter field; instances are built through create.
 */
package com.valsatix.ui.classgrades.adapter.layout;

import com.valsatix.manager.datetime.DateFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassGradeLayout_MembersInjector implements MembersInjector<ClassGradeLayout> {
  private final Provider<DateFormatter> provider;

  @Override
  public final void injectMembers(ClassGradeLayout target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // A null target is rejected before this line, and provider.get() is asked again on every
    // injectMembers call.
    target.dateFormatter = provider.get();
  }

  private ClassGradeLayout_MembersInjector(Provider<DateFormatter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ClassGradeLayout> create(Provider<DateFormatter> provider) {
    return new ClassGradeLayout_MembersInjector(provider);
  }

}
