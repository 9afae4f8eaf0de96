package com.valsatix;

import org.junit.rules.ExternalResource;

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
}
