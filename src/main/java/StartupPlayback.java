/**
 * Starts the playback viewer class through a StartupBundle instance and its bundle paths.
 */
public class StartupPlayback extends StartupBundle{
	public static void main(String[] args) {
		new StartupBundle().launchMonitor("com.wgi.ui.main.SimplePlaybackViewer");
	}
}
