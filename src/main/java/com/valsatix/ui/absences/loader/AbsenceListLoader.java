/*
 * Fetches the absence list from the session API and turns it into a flat list of display items for
 * the absences screen. loadAbsences maps the response twice. First, buildGroups walks each record
 * and its hours, counting hours per class in three maps keyed by hour state, and sorts records
 * into four buckets by record state. Then toViewModel lays out the summary item, an optional
 * header and a titled section for each non-empty bucket. Labels come from Resources, dates and
 * times from DateFormatter, and the account's "parent" feature decides both the header and whether
 * unmanaged records can be removed.
 */
package com.valsatix.ui.absences.loader;

import android.content.res.Resources;
import android.support.v4.util.SimpleArrayMap;

import com.valsatix.data.api.model.response.absence.AbsenceAttachment;
import com.valsatix.data.api.model.response.absence.AbsenceHour;
import com.valsatix.data.api.model.response.absence.AbsenceList;
import com.valsatix.data.api.model.response.absence.AbsenceRecord;
import com.valsatix.data.api.service.SessionApiHolder;
import com.valsatix.faculty.R;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.absence.base.list.model.UiAbsenceData;
import com.valsatix.ui.absences.list.model.AbsenceListItem;
import com.valsatix.ui.absences.list.model.ExpandableAbsenceItem;
import com.valsatix.ui.absences.list.model.FooterItem;
import com.valsatix.ui.absences.list.model.SectionHeaderItem;
import com.valsatix.ui.absences.list.model.UiAbsenceHour;
import com.valsatix.ui.absences.list.model.UiAttachment;
import com.valsatix.ui.absences.list.model.entry.AbsenceGroup;
import com.valsatix.ui.absences.list.model.entry.SubjectKey;
import com.valsatix.ui.absences.data.AbsenceListData;
import com.valsatix.util.StringUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import rx.Single;

public final class AbsenceListLoader {
    private final SessionApiHolder apiService;
    private final DateFormatter dateFormatter;
    private final Resources resources;
    private final AccountManager accountManager;

    public AbsenceListLoader(SessionApiHolder apiService, DateFormatter dateFormatter, Resources resources, AccountManager accountManager) {
        this.apiService = apiService;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.accountManager = accountManager;
    }

    /**
     * Both mapping steps run inside the Single's map operators, so an IllegalArgumentException for
     * an unknown record state reaches the subscriber as an error rather than being thrown from
     * this method.
     */
    public final Single<AbsenceListData> loadAbsences() {
        return this.apiService.api.absences()
                .map(absenceList -> buildGroups(absenceList))
                .map(absenceGroups -> toViewModel(absenceGroups));
    }

    private AbsenceGroups buildGroups(AbsenceList absenceList) {
        // Per-class hour counts, one map per hour state; any hour whose state is neither "excused"
        // nor "unexcused" is counted in otherSubjects.
        SimpleArrayMap<String, ClassCount> otherSubjects = new SimpleArrayMap<>();
        SimpleArrayMap<String, ClassCount> excusedSubjects = new SimpleArrayMap<>();
        SimpleArrayMap<String, ClassCount> unexcusedSubjects = new SimpleArrayMap<>();

        // Records are bucketed by record state, keeping the order of absenceList.items inside each
        // bucket.
        List<ExpandableAbsenceItem> unmanagedItems = new ArrayList<>();
        List<ExpandableAbsenceItem> plannedItems = new ArrayList<>();
        List<ExpandableAbsenceItem> writtenItems = new ArrayList<>();
        List<ExpandableAbsenceItem> managedItems = new ArrayList<>();

        for (AbsenceRecord record : absenceList.items) {
            List<UiAbsenceHour> absenceHours = new ArrayList<>();

            // These counters are reset for each record and feed only that record's description
            // text.
            int excused = 0;
            int unexcused = 0;
            int other = 0;

            for (AbsenceHour absenceHour : record.hours) {
                SimpleArrayMap<String, ClassCount> storage;
                String hourState = absenceHour.state;
                if ("excused".equals(hourState)) {
                    excused += 1;
                    storage = excusedSubjects;
                } else if ("unexcused".equals(hourState)) {
                    unexcused += 1;
                    storage = unexcusedSubjects;
                } else {
                    other += 1;
                    storage = otherSubjects;
                }

                String className = absenceHour.className;
                // Every hour with an empty class name is filed under one shared localized
                // placeholder key, flagged unknownName by the first such hour.
                boolean unknownName = StringUtils.isEmpty(className);
                if (unknownName)
                    className = resources.getString(R.string.absences_unknown);

                // A new ClassCount already starts at 1, so only later hits increment it; three
                // excused hours of one class give an entry with count 3.
                ClassCount classCount = storage.get(className);
                if (classCount == null)
                    storage.put(className, new ClassCount(unknownName));
                else
                    classCount.count += 1;

                String classShortName = absenceHour.classShortName;
                if (StringUtils.isEmpty(classShortName))
                    classShortName = resources.getString(R.string.absences_unknown_short);

                String hourValue = absenceHour.value;
                if (StringUtils.isEmpty(hourValue))
                    hourValue = "?";

                // The per-hour label only tells excused apart from everything else, so "unexcused"
                // and any other hour state both get the unexcused dot label.
                String state = getShortLabel("excused".equals(absenceHour.state), true);
                String from = dateFormatter.formatTime(absenceHour.from);
                String to = dateFormatter.formatTime(absenceHour.to);

                UiAbsenceHour hour = new UiAbsenceHour(hourValue, classShortName, state, from, to);
                absenceHours.add(hour);
            }

            List<UiAttachment> attachments = CollectionHelper.map(record.attachments, absenceAttachment -> toAttachment(absenceAttachment));

            String description;
            // The description depends on record state: planned and written show the sent date,
            // unmanaged shows the total hours across all three counters, and managed shows excused
            // and unexcused counts.
            switch (record.state) {
                case "planned":
                case "written":
                    description = String.format("%s: %s", resources.getString(R.string.absences_sent), formatDate(record.excuseWrittenDate));
                    break;
                case "unmanaged":
                    description = String.format(Locale.US, "%s: %d", resources.getString(R.string.absences), excused + unexcused + other);
                    break;
                case "managed":
                    // This branch also wins when both counts are zero, giving the unexcused label
                    // with 0. Hours in other states never appear in a managed description.
                    // Example: 2 excused and 0 unexcused takes the next branch; 2 and 1 shows both
                    // short labels.
                    if (excused == 0) {
                        description = String.format(Locale.US, "%s: %d", getExcusedLabel(/* excused = */false), unexcused);
                    } else if (unexcused == 0) {
                        description = String.format(Locale.US, "%s: %d", getExcusedLabel(/* excused = */true), excused);
                    } else {
                        description = String.format(Locale.US, "%s: %d, %s: %d",
                                getShortLabel(/* excused = */true, false), excused,
                                getShortLabel(/* excused = */false, false), unexcused);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("unknown absence state");
            }

            boolean unmanaged = "unmanaged".equals(record.state);
            // Unmanaged records are removable only when the account has the "parent" feature;
            // records in every other state are always removable.
            boolean canBeRemoved = unmanaged ? accountManager.hasFeature("parent") : true;
            // Only the month name guards against a null record.date; formatDayOfMonth receives the
            // date unchecked.
            UiAbsenceData absenceData = new UiAbsenceData(record.id,
                    getExcuseTitle(record), description,
                    record.date == null ? null : dateFormatter.monthNameFormat.format(record.date), dateFormatter.formatDayOfMonth(record.date),
                    getManagerState(record), absenceHours,
                    record.excuseDescription, attachments, record.seen, canBeRemoved);

            ExpandableAbsenceItem item = new ExpandableAbsenceItem(absenceData, unmanaged);

            List<ExpandableAbsenceItem> group;
            switch (record.state) {
                case "unmanaged":
                    group = unmanagedItems;
                    break;
                case "planned":
                    group = plannedItems;
                    break;
                case "written":
                    group = writtenItems;
                    break;
                case "managed":
                    group = managedItems;
                    break;
                default:
                    // This second switch repeats the state check, but an unknown state has already
                    // thrown in the description switch above.
                    throw new IllegalArgumentException("unknown absence state");
            }

            group.add(item);
        }

        // Each list is ordered by SubjectKey's natural ordering.
        List<SubjectKey> otherClasses = toSortedList(otherSubjects);
        List<SubjectKey> excusedClasses = toSortedList(excusedSubjects);
        List<SubjectKey> unexcusedClasses = toSortedList(unexcusedSubjects);

        // The summary totals come from the server's summary object, not from the per-hour counts
        // gathered above.
        int summaryUnmanagedHours = absenceList.summary.unmanagedAbsences;
        int summaryExcusedHours = absenceList.summary.excusedHours;
        int summaryUnexcusedHours = absenceList.summary.unexcusedHours;

        AbsenceGroup summaryGroup = new AbsenceGroup(summaryUnmanagedHours, summaryExcusedHours, summaryUnexcusedHours, otherClasses, excusedClasses, unexcusedClasses);

        return new AbsenceGroups(summaryGroup, unmanagedItems, plannedItems, writtenItems, managedItems);
    }

    private static UiAttachment toAttachment(AbsenceAttachment absenceAttachment) {
        return new UiAttachment(absenceAttachment.name);
    }

    private AbsenceListData toViewModel(AbsenceGroups group) {
        List<AbsenceListItem> items = new ArrayList<>();
        // The summary item is always the first entry, even when every bucket is empty.
        items.add(group.summary);

        // For parent accounts the header goes right after the summary and is told whether any
        // unmanaged records exist.
        if (accountManager.hasFeature("parent"))
            items.add(new SectionHeaderItem(!CollectionHelper.isEmpty(group.unmanaged)));

        // Sections always appear in this order, and an empty bucket adds neither its title nor any
        // items.
        addSection(items, group.unmanaged, R.string.absences_unmanaged);
        addSection(items, group.planned, R.string.absences_planned);
        addSection(items, group.written, R.string.absences_written_excuses);
        addSection(items, group.managed, R.string.absences_managed);

        // The second list holds the data of unmanaged records only, in the same order as their
        // section.
        List<UiAbsenceData> absenceData = CollectionHelper.map(group.unmanaged, expandableAbsenceItem -> expandableAbsenceItem.getAbsenceData());
        return new AbsenceListData(items, absenceData);
    }

    /**
     * Adds a FooterItem title ahead of the records, then marks the first and last records. With a
     * single record, both flags are set on the same item. The flags go on UiAbsenceData objects
     * that the items share, so the second list built in toViewModel sees them too.
     */
    private static void addSection(List<AbsenceListItem> items, List<ExpandableAbsenceItem> collection, int titleRes) {
        if (!CollectionHelper.isEmpty(collection)) {
            items.add(new FooterItem(titleRes));

            collection.get(0).getAbsenceData().setIsFirst(true);
            collection.get(collection.size() - 1).getAbsenceData().setIsLast(true);

            items.addAll(collection);
        }
    }

    /**
     * Planned and written records are titled by their excuse text. Unmanaged and managed records
     * are titled by their formatted date. Any other state throws.
     */
    private String getExcuseTitle(AbsenceRecord absence) {
        switch (absence.state) {
            case "planned":
            case "written":
                return absence.excuseDescription;
            case "unmanaged":
            case "managed":
                return formatDate(absence.date);
            default:
                throw new IllegalArgumentException("unknown absence state");
        }
    }

    // 0: not managed, 1: all unexcused, 2: all excused, 3: mixed
    private int getManagerState(AbsenceRecord absenceRecord) {
        if ("managed".equals(absenceRecord.state)) {
            // These checks use the record's server-side counts, not the hours tallied in
            // buildGroups. If missingCount equals both counts, for example all zero, the result is
            // 2 because that check comes first.
            if (absenceRecord.missingCount == absenceRecord.excusedCount)
                return 2;
            else if (absenceRecord.missingCount == absenceRecord.notExcusedCount)
                return 1;
            else
                return 3;
        } else {
            return 0;
        }
    }

    private String getExcusedLabel(boolean isExcused) {
        if (isExcused)
            return resources.getString(R.string.absences_excused);
        else
            return resources.getString(R.string.absences_unexcused);
    }

    /**
     * The rounded "dot" labels are used on per-hour rows. The plain short labels are used only in
     * the mixed managed description.
     */
    private String getShortLabel(boolean isExcused, boolean isRounded) {
        if (isRounded) {
            if (isExcused)
                return resources.getString(R.string.absences_short_excused_dot);
            else
                return resources.getString(R.string.absences_short_unexcused_dot);
        } else {
            if (isExcused)
                return resources.getString(R.string.absences_excused_short);
            else
                return resources.getString(R.string.absences_unexcused_short);
        }
    }

    private String formatDate(LocalDate date) {
        return dateFormatter.formatWeekdayAndDate(date);
    }

    /**
     * Copies each map entry into a SubjectKey carrying the name, hour count and unknownName flag,
     * then sorts the list in place.
     */
    private static List<SubjectKey> toSortedList(SimpleArrayMap<String, ClassCount> map) {
        List<SubjectKey> classes = new ArrayList<>(map.size());
        for (int i = 0; i < map.size(); i++) {
            String key = map.keyAt(i);
            ClassCount classCount = map.valueAt(i);
            classes.add(new SubjectKey(key, classCount.count, classCount.unknownName));
        }

        Collections.sort(classes);

        return classes;
    }

    /**
     * Carries buildGroups' result to toViewModel: the summary group plus the four record buckets,
     * in section order.
     */
    static final class AbsenceGroups {
        final AbsenceGroup summary;
        final List<ExpandableAbsenceItem> unmanaged;
        final List<ExpandableAbsenceItem> planned;
        final List<ExpandableAbsenceItem> written;
        final List<ExpandableAbsenceItem> managed;

        AbsenceGroups(AbsenceGroup summary, List<ExpandableAbsenceItem> unmanaged, List<ExpandableAbsenceItem> planned, List<ExpandableAbsenceItem> written, List<ExpandableAbsenceItem> managed) {
            this.summary = summary;
            this.unmanaged = unmanaged;
            this.planned = planned;
            this.written = written;
            this.managed = managed;
        }
    }

    /**
     * A mutable per-class counter. It starts at 1 because it is created on the first hour seen for
     * a class. It is a non-static inner class, so each instance holds a reference to its loader.
     */
    final class ClassCount {
        final boolean unknownName;
        int count = 1;

        ClassCount(boolean unknownName) {
            this.unknownName = unknownName;
        }
    }
}
