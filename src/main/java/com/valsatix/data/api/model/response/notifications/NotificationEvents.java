/*
 * Plain holder of four public boolean flags for grades, evaluations, absences and articles.
 */
package com.valsatix.data.api.model.response.notifications;

public final class NotificationEvents {
    public boolean grades;
    public boolean evaluations;
    public boolean absences;
    public boolean articles;
}
