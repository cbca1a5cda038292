/*
 * Sets up an applet host for the falling-balls model: on class load it turns off four optional
 * runtime tools, and init registers resource search paths before building the model. With a parent
 * frame the model is created under the name "drawingFrame", otherwise with no name. Reset,
 * initialize and stop delegate to the model.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ballsFallingApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}
	public void init() { 
		super.init(); // Does some basic initialization
		/* LOADABLE RESOURCE BLOCK */
		ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
		String codeBase = String.valueOf(getCodeBase());
		ResourceLoader.addSearchPath(codeBase+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		/* END LOADABLE RESOURCE BLOCK */
    if (getParentFrame() != null) { // If the Simulation is called from a Frame
		_model = new ballsFalling("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
    }
    else { // The model has its own frame
		_model = new ballsFalling(null,null,getCodeBase(),this,null,true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
    }
  	// Runs only after either branch has assigned _simulation, so it never sees the null reference.
  	_simulation.initEmersion();  
  }
	public void _reset() { _model._reset(); }

	public void _initialize() { _model._initialize(); }
	/**
	 * Applet shutdown is routed to the simulation's exit handling rather than to _model directly.
	 */
	public void stop() { _model.getSimulation().onExit(); }



}
