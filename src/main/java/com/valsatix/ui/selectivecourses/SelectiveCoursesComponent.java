/*
 * Dependency graph for the selective courses screen. A Builder takes the SelectiveCoursesModule,
 * build creates the component, and inject fills the activity; the component also hands out the
 * builder for the course intro layout's child component.
 */
package com.valsatix.ui.selectivecourses;

import com.valsatix.ui.selectivecourses.list.layout.SelectiveCourseIntroLayoutComponent;

import di.base.component.BaseComponent;

public interface SelectiveCoursesComponent extends BaseComponent {

	SelectiveCourseIntroLayoutComponent.Builder getListComponent();

	void inject(SelectiveCoursesActivity activity);


	interface Builder {
		Builder module(SelectiveCoursesModule module);

		SelectiveCoursesComponent build();
	}
}
