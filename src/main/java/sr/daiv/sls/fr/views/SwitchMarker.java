package sr.daiv.sls.fr.views;

/**
 * 空的标记接口
 */
public interface SwitchMarker {

}
