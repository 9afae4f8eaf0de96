package com.valsatix.ui.selectivecourses.data;

import android.text.Html;

import com.valsatix.data.api.model.response.subjects.Subject;
import com.valsatix.data.api.model.response.subjects.SubjectCatalog;
import com.valsatix.data.api.service.ClientHolder;
import com.valsatix.ui.selectivecourses.data.model.SelectiveCoursesContent;
import com.valsatix.ui.selectivecourses.list.item.CourseItem;
import com.valsatix.ui.selectivecourses.list.item.HeaderItem;
import com.valsatix.ui.selectivecourses.list.item.IntroItem;
import com.valsatix.ui.selectivecourses.list.item.SelectiveCourseListItem;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

/**
 * Loads selective courses content.
 */
public final class SelectiveCoursesLoader {

    public final ClientHolder service;

    // list of initially loaded course identifiers
    public final List<Long> initialOrder = new ArrayList<>();

    // copy of the loaded course identifiers
    public List<Long> currentOrder = new ArrayList<>();

    // count of items before course list
    public int itemCount;

    public SelectiveCoursesLoader(ClientHolder service) {
        this.service = service;
    }

    /**
     * Loads selective courses content.
     *
     * @return an observable that emits the built course content
     */
    public Single<SelectiveCoursesContent> loadCourses() {
        return service.api.getSelectiveCourses().map(this::buildContent);
    }

    /**
     * Builds content for selective courses from course catalog.
     *
     * @param catalog source catalog
     * @return course content
     */
    private SelectiveCoursesContent buildContent(SubjectCatalog catalog) {
        List<SelectiveCourseListItem> items = new ArrayList<>();

        // intro
        items.add(new IntroItem(Html.fromHtml(catalog.introMessage),
                Html.fromHtml(catalog.introDescription),
                Html.fromHtml(catalog.introAdditionalDescription)));

        // header
        List<Subject> subjects = catalog.items;
        // Without subjects only the intro row is built: no header, no course rows, itemCount 1 and
        // election reported off.
        boolean showCourses = !com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(subjects);
        if (showCourses) {
            items.add(new HeaderItem());
        }
        // Taken before course rows are added, so it counts the intro plus the optional header: 2
        // with courses, 1 without. The adapter subtracts it to number courses from one.
        itemCount = items.size();

        // courses
        initialOrder.clear();
        if (showCourses) {
            for (Subject course : subjects) {
                // Ids follow row order, so initialOrder index i belongs to list position itemCount +
                // i.
                initialOrder.add(course.id);
                items.add(new CourseItem(course.name, course.weekHours));
            }
        }
        // initialOrder is cleared on every build, so currentOrder gets its own list to keep this
        // build's order.
        currentOrder = new ArrayList<>(initialOrder);

        // build
        boolean electionEnabled = catalog.electionEnabled && showCourses;
        return new SelectiveCoursesContent(itemCount, electionEnabled, items);
    }
}
