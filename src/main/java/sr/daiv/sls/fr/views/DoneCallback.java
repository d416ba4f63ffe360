/*
 * A callback with no arguments, used to signal that some work finished.
 */
package sr.daiv.sls.fr.views;

public interface DoneCallback {
	public void notifyDone();
}
