package home;

import HomeWatcherpkg.HomeWatcher;

import anywheresoftware.b4a.BA;

@BA.Author("Alex Doe")
@BA.ShortName("OnHomePressedListener")
@BA.Version(1.00f)

public class Home {
	private BA Myba;
	private String MyEventName;
	private HomeWatcher mHomeWatcher;
	/**
	 * Handlers are the lowercased EventName plus "_onhomepressed" or "_onhomelongpressed", raised
	 * only if the sub exists. Each call stops the previous watcher, starts a new one and overwrites
	 * the stored name and BA.
	 */
	public void StartListenrt(BA ba, String EventName) {
		MyEventName = EventName;
		Myba = ba;
		if (mHomeWatcher != null)
			mHomeWatcher.stopWatch();
		mHomeWatcher = new HomeWatcher(ba.context);
		mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
		    @Override public void onHomePressed() {
				if (Myba.subExists(MyEventName.toLowerCase() + "_onhomepressed")) {
					Myba.raiseEvent(null, (MyEventName.toLowerCase() + "_onhomepressed"));
				}
		    }
		    @Override public void onHomeLongPressed() {
		        if (Myba.subExists(MyEventName.toLowerCase() + "_onhomelongpressed")) {
					Myba.raiseEvent(null, (MyEventName.toLowerCase() + "_onhomelongpressed"));
				}
		    }
		});
		mHomeWatcher.startWatch();
	}
	
}
