/*
 * Adds no members to Identifiable, so implementers get only what Identifiable declares.
 */
package com.valsatix.data.api.model.response.session;

import com.valsatix.manager.base.Identifiable;

public interface SessionResponse extends Identifiable {
}
