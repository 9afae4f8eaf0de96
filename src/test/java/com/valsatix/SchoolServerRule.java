package com.valsatix;

import org.junit.rules.ExternalResource;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.time.DayOfWeek;
import java.time.ZoneId;

import stubs.server.SchoolServer;

/**
 * Starts the school server stand-in on a free loopback port and points the app at it (the
 * com.valsatix.api.url setting). Use it as a @ClassRule: it has to run before Robolectric creates
 * the App, which builds its HTTP clients from the setting.
 */
public final class SchoolServerRule extends ExternalResource {

    private SchoolServer server;

    @Override
    protected void before() throws Throwable {
        server = SchoolServer.start(0);
        System.setProperty("com.valsatix.api.url", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("com.valsatix.api.url");
        server.stop();
    }

    public SchoolServer server() {
        return server;
    }

    /**
     * This week's Monday, where the stand-in moves the data file's reference week (Monday 14 December
     * 2026). By java.time: a ThreeTen zone looked up before the App starts fails its AndroidThreeTen.init.
     */
    public static LocalDate monday() {
        return LocalDate.ofEpochDay(java.time.LocalDate.now(ZoneId.of("Europe/Ljubljana")).with(DayOfWeek.MONDAY).toEpochDay());
    }

    /** The stand-in's id of a timetable entry's lesson on a date: yyyymmdd * 100 + entry id. */
    public static long lesson(LocalDate date, int entry) {
        return Long.parseLong(date.format(DateTimeFormatter.BASIC_ISO_DATE)) * 100 + entry;
    }
}
