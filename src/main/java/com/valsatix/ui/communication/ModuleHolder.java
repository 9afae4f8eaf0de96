/*
 * Static slot for a CommunicationModule; when it is set, CommunicationActivity.createPresenter
 * uses it instead of building its own.
 */
package com.valsatix.ui.communication;

public final class ModuleHolder {
   static CommunicationModule module;
}
