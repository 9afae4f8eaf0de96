/*
 * Four on/off switches, one each for grades, absences, evaluations and articles, fixed at
 * construction and not readable from outside.
 */
package com.valsatix.data.api.model.notification;

public final class NotificationToggles {
	
	private final boolean grades;
	private final boolean absences;
	private final boolean evaluations;
	private final boolean articles;
	
	public NotificationToggles(boolean grades, boolean absences, boolean evaluations, boolean articles) {
		this.grades = grades;
		this.absences = absences;
		this.evaluations = evaluations;
		this.articles = articles;
	}
}
