/**
 * Starts the monitor viewer class through a StartupBundle instance and its bundle paths.
 */
public class StartupMonitor extends StartupBundle{
	public static void main(String[] args) {
		new StartupBundle().launchMonitor("com.wgi.ui.main.SimpleMonitorViewer");
	}
}
