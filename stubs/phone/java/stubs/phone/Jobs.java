// Phone stand-in: the system's job scheduler. Robolectric keeps the jobs that the app schedules
// (WorkManager schedules its work, retries with their backoff among them, through JobScheduler) but
// never runs them. As a phone does, this starts each job's service once the job's delay has passed
// and its constraints hold (the phone stays online: Network). The delay is counted on the real
// clock: WorkManager, which is not instrumented, reads the JVM's clock and would not run its work
// earlier (so `later` does not bring its retries on).
package stubs.phone;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Binder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

final class Jobs {

    /** When each scheduled job was first seen, in real time; a job scheduled anew is a new JobInfo. */
    private static final Map<JobInfo, Long> scheduled = new IdentityHashMap<>();
    private static final Set<JobInfo> started = Collections.newSetFromMap(new IdentityHashMap<>());

    private Jobs() {
    }

    /** Starts the jobs that are due; true if it started any. */
    static boolean startDue() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        long now = System.currentTimeMillis();
        boolean any = false;
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            long since = scheduled.computeIfAbsent(job, j -> now);
            // Only the job's minimum latency is checked here. Its other constraints, such as
            // charging, idle, storage or network, are treated as holding, whereas a phone's
            // scheduler waits until they are met.
            if (!started.contains(job) && now >= since + job.getMinLatencyMillis()) {
                started.add(job);
                start(app, job);
                any = true;
            }
        }
        return any;
    }

    /** When the next job not yet started is due, in real time; Long.MAX_VALUE if none is waiting. */
    static long nextDue() {
        long next = Long.MAX_VALUE;
        for (JobInfo job : RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (!started.contains(job) && scheduled.containsKey(job)) {
                next = Math.min(next, scheduled.get(job) + job.getMinLatencyMillis());
            }
        }
        return next;
    }

    private static void start(Application app, JobInfo job) {
        Intent intent = new Intent().setComponent(job.getService());
        JobService service;
        try {
            service = (JobService) Robolectric.buildService(
                    Class.forName(job.getService().getClassName()).asSubclass(Service.class), intent).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no job service " + job.getService(), e);
        }
        android.net.Network network = app.getSystemService(ConnectivityManager.class).getActiveNetwork();
        service.onStartJob(new JobParameters(new Binder(), null, job.getId(), job.getExtras(), job.getTransientExtras(),
                job.getClipData(), job.getClipGrantFlags(), false, false, false, null, null, network));
    }
}
