/*
 * Notified when a switch settles on (onOn) or off (onOff).
 */
package sr.daiv.sls.fr.views;

public interface StateListener {
	public void onOn();

	public void onOff();
}
