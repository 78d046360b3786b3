/*
 * The headless fragment tagged "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag" that
 * reports an activity's lifecycle on platforms before API 29; processListener is told about the
 * activity's creation.
 */
package unnamed;

import android.app.Fragment;

public final class LifecycleReportFragment extends Fragment {
    public static int sharedMarker;
    public Object processListener;
}
