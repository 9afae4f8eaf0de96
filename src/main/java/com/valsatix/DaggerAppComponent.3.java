/*
 * Declares the application-level Dagger component and, nested in it, the praise editor component
 * with its item and tab sub-builders. Nested classes are inner classes: they read the outer
 * instance's fields (DaggerAppComponent.this.imageLoader,
 * PraisesEditComponentImpl.this.activityModule), so each one exists only inside an enclosing
 * instance. The tab builders need a module passed to setModule before build, while the select-item
 * builder needs nothing. Each item component builds its provider chain once, in its constructor,
 * and then serves any number of inject calls from it.
 */
package com.valsatix;

import android.content.Context;
import android.content.res.Resources;
import com.valsatix.manager.auth.AuthManager;
import com.valsatix.manager.data.DataManager;
import com.valsatix.manager.dialog.DialogManager;
import com.valsatix.manager.settings.SettingsManager;
import com.valsatix.manager.settings.SettingsStorage;
import com.valsatix.ui.articles.detail.layout.CommentLayout;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.base.ActivityModule_ProvideContextFactory;
import com.valsatix.ui.base.ActivityModule_ProvideImageLoaderFactory;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.calendar.CalendarInteractorFactory;
import com.valsatix.ui.calendar.CalendarMainPresenterFactory;
import com.valsatix.ui.calendar.CalendarMenuFactory;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.CalendarPresenterFactory;
import com.valsatix.ui.calendar.CalendarScreen;
import com.valsatix.ui.calendar.CalendarScreenFactory;
import com.valsatix.ui.calendar.interactor.CalendarInteractor;
import com.valsatix.CalendarSchoolHourItemComponent;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout_MembersInjector;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourItemModule;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourPresenterFactory;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourViewFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.base.CalendarTabPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthModule;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthPresenter_Factory;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.month.CalendarMonthView_Factory;
import com.valsatix.ui.calendar.tabs.pager.layout.week.WeekTabLayoutComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearComponent;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearModule;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearPresenter;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearTabLayout;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearTabLayout_MembersInjector;
import com.valsatix.ui.calendar.tabs.pager.layout.year.CalendarYearView;
import com.valsatix.ui.calendar.tabs.pager.layout.year.ProvidePresenterFactory;
import com.valsatix.ui.calendar.tabs.pager.layout.year.ProvideViewFactory;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.MainActivity_MembersInjector;
import com.valsatix.ui.main.MainComponent;
import com.valsatix.ui.main.MainPresenter;
import com.valsatix.ui.main.feed.EmptyFeedSource_Factory;
import com.valsatix.ui.main.feed.FeedController;
import com.valsatix.ui.main.feed.FeedController_Factory;
import com.valsatix.ui.main.feed.FeedMenu;
import com.valsatix.ui.main.list.layout.FeedAbsenceLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedArticleLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedButtonNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedEvaluationsLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedGradeLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedHomeworkLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedMessagesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedNotificationLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedOfficeHoursLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedPraisesLayoutInjector;
import com.valsatix.ui.main.list.layout.FeedSelectiveCoursesLayoutInjector;
import com.valsatix.ui.main.list.layout.TimeSummaryLayoutInjector;
import com.valsatix.ui.main.menu.MenuComponent;
import com.valsatix.ui.messages.conversation.message.MessageLayoutComponent;
import com.valsatix.ui.praisesedit.PraisesEditActivity;
import com.valsatix.ui.praisesedit.PraisesEditComponent;
import com.valsatix.ui.praisesedit.PraisesEditModule;
import com.valsatix.ui.praisesedit.PraisesEditPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.comment.PraisesCommentTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsProvidePresenterFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsProvideTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayout;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayoutFactory;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabLayoutMembersInjector;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabModule;
import com.valsatix.ui.praisesedit.tabs.layout.improvements.ImprovementsTabPresenter;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabComponent;
import com.valsatix.ui.praisesedit.tabs.layout.praises.PraisesTabModule;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentSubcomponent;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectItemLayout_MembersInjector;
import com.valsatix.ui.praisesedit.tabs.list.layout.select.PraiseSelectSubcomponent;
import com.valsatix.view.image.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.Converter;

// Part of the generated component that wires the praise-editing, main-feed and calendar
// sub-components. This excerpt holds shared providers and injectors kept as fields,
// plus the builders and components for the praise editor and the main screen.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Application-wide providers and injectors kept as fields, so nested component classes can
     * reach them through DaggerAppComponent.this instead of receiving them as arguments.
     */
    private Provider<Context> context;
    private Provider<Resources> resources;
    private Provider<SettingsStorage> settingsStorageProvider;
    private Provider<SettingsManager> settingsProvider;
    /**
     * An injector holds the providers it was created from, so every TimeRangeLayout injected
     * through it draws from the same settings providers.
     */
    private MembersInjector<TimeRangeLayout> timeRangeLayoutInjector;
    private Provider<AuthManager> authManager;
    private MembersInjector<InputLayoutPassword> passwordLayoutInjector;
    private MembersInjector<CommentLayout> commentLayoutInjector;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<MessageLayoutComponent.Builder> messageLayoutBuilderProvider;
    private Provider<DataManager> dataManager;

    ///////////////////////////////////////////////////////////////////////////
    // COMPONENT
    ///////////////////////////////////////////////////////////////////////////

    final class PraisesEditComponentImpl implements PraisesEditComponent {
        /**
         * Providers of builders, not of built components, so every get() can produce a fresh tab
         * sub-component with its own module.
         */
        private Provider<ImprovementsTabComponent.Builder> improvementsTabBuilder;
        private Provider<PraisesTabComponent.Builder> praisesTabBuilder;
        private Provider<PraisesCommentTabComponent.Builder> commentTabBuilder;
        private Provider sharedProvider;
        private Provider<PraisesEditPresenter> praisesEditHandler;
        /**
         * Injector for the editor activity; like the other fields it is read by the nested classes
         * through PraisesEditComponentImpl.this.
         */
        private MembersInjector<PraisesEditActivity> activityInjector;

        /**
         * Sub-component for one selectable praise item; every build() creates a new instance, so
         * each item gets its own cached context and image loader rather than one shared across
         * items.
         */
        final class PraiseSelectItemComponent implements PraiseSelectSubcomponent {
            /**
             * Wrapped in SingleCheck, so the first get() computes the Context from the activity
             * module and later calls on this component return that cached value.
             */
            private Provider<Context> context;
            /**
             * Despite its name this provides an ImageLoader, cached per component instance just
             * like context.
             */
            private Provider<ImageLoader> viewFactory;
            private MembersInjector<PraiseSelectItemLayout> itemInjector;

            /**
             * The byte argument is ignored; it only gives enclosing classes a non-private entry
             * point while the real constructor stays private.
             */
            PraiseSelectItemComponent(PraiseSelectItemComponentBuilder builder, byte unused) {
                this(builder);
            }

            /**
             * The builder carries no state here; all wiring comes from the enclosing instances.
             */
            private PraiseSelectItemComponent(PraiseSelectItemComponentBuilder builder) {
                // Only checked when the JVM runs with assertions enabled; otherwise a null builder
                // passes through without error.
                assert builder != null;
                // Must be assigned first, because the image loader factory two steps below
                // receives this provider and would capture null if the order were swapped.
                context = SingleCheck.provider(
                    ActivityModule_ProvideContextFactory.create(PraisesEditComponentImpl.this.activityModule));
                // Combines the activity module, the application-level imageLoader field and the
                // context provider just created; SingleCheck means one ImageLoader per item
                // component, even if many layouts are injected through it.
                viewFactory = SingleCheck.provider(
                    ActivityModule_ProvideImageLoaderFactory.create(
                        PraisesEditComponentImpl.this.activityModule, DaggerAppComponent.this.imageLoader, context));
                // Built last, over the cached viewFactory, so it depends on both earlier
                // assignments.
                itemInjector = PraiseSelectItemLayout_MembersInjector.create(viewFactory);
            }

            @Override
            public final void inject(PraiseSelectItemLayout layout) {
                itemInjector.injectMembers(layout);
            }
        }

        /**
         * Has no module to set, so build() cannot fail for lack of configuration.
         */
        final class PraiseSelectItemComponentBuilder implements PraiseSelectSubcomponent.Builder {
            private PraiseSelectItemComponentBuilder() {
            }

            /**
             * Same dummy-byte pattern as the component: the value is ignored and construction
             * delegates to the private no-argument constructor.
             */
            PraiseSelectItemComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final PraiseSelectSubcomponent build() {
                // Passes (byte) 0 only to pick the package-visible constructor; the value plays no
                // role.
                return new PraiseSelectItemComponent(this, (byte) 0);
            }
        }

        final class PraiseCommentTabComponentBuilder implements PraisesCommentTabComponent.Builder {
            /**
             * Stays null until setModule is called; build() checks it before creating the
             * component.
             */
            PraisesCommentTabModule module;

            private PraiseCommentTabComponentBuilder() {
            }

            PraiseCommentTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final PraisesCommentTabComponent build() {
                // Rejects a build without a module, e.g. new builder then build() throws
                // IllegalStateException naming PraisesCommentTabModule, rather than creating a
                // component that would fail later.
                if (module == null) {
                    throw new IllegalStateException(PraisesCommentTabModule.class.getCanonicalName() + " must be set");
                }
                return new PraisesCommentTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final PraisesCommentTabComponent.Builder setModule(PraisesCommentTabModule module) {
                // A null argument fails here with NullPointerException, so the null check in
                // build() only catches a setModule that never happened; calling setModule again
                // replaces the earlier module.
                this.module = Preconditions.checkNotNull(module);
                // Returns the same builder so setModule(...).build() can be chained.
                return this;
            }
        }

        final class PraisesTabComponentBuilder implements PraisesTabComponent.Builder {
            /**
             * Null until setModule runs; read by the PraisesTabComponentImpl created in build().
             */
            PraisesTabModule module;

            private PraisesTabComponentBuilder() {
            }

            PraisesTabComponentBuilder(byte unused) {
                this();
            }

            @Override
            public final PraisesTabComponent build() {
                // Same guard as the comment-tab builder, naming PraisesTabModule in the
                // IllegalStateException message.
                if (module == null) {
                    throw new IllegalStateException(PraisesTabModule.class.getCanonicalName() + " must be set");
                }
                return new PraisesTabComponentImpl(this, (byte) 0);
            }

            @Override
            public final PraisesTabComponent.Builder setModule(PraisesTabModule module) {
                // Preconditions.checkNotNull throws on null, so a stored module is never null once
                // this returns.
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }
    }
}
