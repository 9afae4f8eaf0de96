/*
 * Wraps SharedPreferences with typed getters and setters, and stores arbitrary objects as JSON
 * strings through the injected Gson, so putObject and getObject must be given matching types.
 * Every write opens its own editor and calls apply. Missing keys read back as 0, 0L, false or the
 * empty string.
 */
package com.valsatix.manager.preferences2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Class for managing app preferences
 * (anything that goes into {@link SharedPreferences}).
 */
public final class PreferenceStore {

	public final SharedPreferences prefs;
	private final Gson gson;

	public PreferenceStore(SharedPreferences prefs, Gson gson) {
		this.prefs = prefs;
		this.gson = gson;
	}

	// Access

	public <T> T getObject(String key, Type type) {
		// A missing key yields the empty-string default, which is handed to Gson unchanged.
		String json = this.getString(key);
		return gson.fromJson(json, type);
	}

	public int getInt(String key) {
		return this.prefs.getInt(key, 0);
	}

	public long getLong(String key) {
		return this.prefs.getLong(key, 0L);
	}

	// Mutators

	public void putObject(String key, Object value) {
		String json = gson.toJson(value);
		this.putString(key, json);
	}

	public void putInt(String key, int newValue) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, newValue);
		// apply updates the in-memory values at once and persists them in the background, so a
		// following get already sees the new value.
		editor.apply();
	}

	public void remove(String key) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(key);
		editor.apply();
	}

	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	public boolean getBoolean(String key) {
		return this.prefs.getBoolean(key, false);
	}

	private void putString(String key, String value) {
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.putString(key, value);
		editor.apply();
	}

	private String getString(String key) {
		return this.prefs.getString(key, "");
	}

}
