// Stand-in for the analytics agent (com.eguan.monitor.EguanMonitorAgent) that the app reports
// its activity life cycle to. The real agent can't be had here; this one does nothing.
package com.eguan.monitor;

import android.content.Context;

/**
 * Analytics stand-in: every call is accepted and ignored.
 */
public class EguanMonitorAgent {

    private static final EguanMonitorAgent INSTANCE = new EguanMonitorAgent();

    public static EguanMonitorAgent getInstance() {
        return INSTANCE;
    }

    public void onCreate(Context context) {
    }

    public void onPause(Context context) {
    }

    public void onResume(Context context) {
    }

    public void onKillProcess(Context context) {
    }
}
