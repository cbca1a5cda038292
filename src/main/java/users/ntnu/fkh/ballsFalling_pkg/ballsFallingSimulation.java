/*
 * Connects a ballsFalling model to its generated view and sets up how the simulation runs. The
 * constructor links the model, the simulation and the view to one another, sets timing, resets the
 * model and picks a locale. setViewLocale then gives named view elements their titles, images and
 * number formats. initEmersion also opens a Moodle connection when the launching applet supplies
 * every required parameter.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Simulation of the balls falling model.
 */
class ballsFallingSimulation extends org.colos.ejs.library.Simulation {
	@SuppressWarnings("unchecked")
	public ballsFallingSimulation(ballsFalling _model, String  _view, java.awt.Frame _frame, java.net.URL _codebase, boolean _haveToLoadExternalFile) {
		videoUtil = new VideoUtil();

		try {
			// If reading the system property throws for any reason, the simulation is treated as
			// not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase); 
		setModel(_model); 
		// The model keeps references to this simulation and to its view, and both are set here
		// before any reset runs.
		_model._simulation = this;
		setView(_model._view = new ballsFallingView(this,_view,_frame));
		if(_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with a reset and autoplay off; they differ only in whether autoplay is
		// turned off before or after the reset.
		if(_haveToLoadExternalFile) { 
			setAutoplay(false);
			reset(); 
		} else { 
			reset(); 
			setAutoplay(false);
		}
		recreateDescriptionPanel();
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else
			setLocaleItem(getLocaleItem(),false);
	}

	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("drawingFrame");
		return list;
	}
	public String getMainWindow() { return "drawingFrame"; }
	protected void setViewLocale() {
		getView().getConfigurableElement("drawingFrame").setProperty("title","Frame")
			.setProperty("size","536,470");
		getView().getConfigurableElement("drawingPanel");
		getView().getConfigurableElement("trace");
		getView().getConfigurableElement("trace2");
		getView().getConfigurableElement("segment");
		getView().getConfigurableElement("segment2");
		getView().getConfigurableElement("arrow");
		getView().getConfigurableElement("arrow2");
		getView().getConfigurableElement("shape2D");
		getView().getConfigurableElement("shape");
		getView().getConfigurableElement("panel");
		getView().getConfigurableElement("buttonsPanel");
		getView().getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getConfigurableElement("buttoninit").setProperty("text","init");
		getView().getConfigurableElement("panel2");
		// Slider values are shown with two decimals and a prefix, so 1.5 appears as m=1.50.
		getView().getConfigurableElement("sliderm").setProperty("format","m=0.00");
		getView().getConfigurableElement("sliderm2").setProperty("format","M=0.00");
		super.setViewLocale();
	}
    public LauncherApplet initEmersion() {
    	LauncherApplet _applet = super.initEmersion();
    	if (_applet != null) {   
    		// All six parameters must be present; if any one is null, eMersion is left as it was
    		// and the applet is still returned.
    		if (_applet.getParameter("moodle_upload_file") != null && _applet.getParameter("ejsapp_id") != null &&
    			_applet.getParameter("user_id") != null && _applet.getParameter("context_id") != null &&
    			_applet.getParameter("language") != null && _applet.getParameter("username") != null) {
    			eMersion = new MoodleConnection(_applet, this);
    		}   			
    	}
    	return _applet;
    }
}
