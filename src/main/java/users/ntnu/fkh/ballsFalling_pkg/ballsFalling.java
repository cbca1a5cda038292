package users.ntnu.fkh.ballsFalling_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a mass m at distance r and angle c from the pivot (x0, y0), joined by a line of fixed
 * length L to a mass M hanging straight below the pivot on the remaining L - r.
 */
public class ballsFalling extends Model  {

	public ballsFallingSimulation _simulation=null;
	public ballsFallingView _view=null;
	public ballsFalling _model = this;
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;
	/** Adds a "Lesson" Page to the available languages.
	 * @param key The key identifying this page 
	 * @param localeId The id for the locale of the page (i.e. "en_US", "nn_NO", etc)
	 * @param fullName The "deployable" URL of the page
	 * @param relativeName The name of the page as referred to the jar file, starting with a "/"
	 */ 
	public static void _addHtmlPageInfo(String key, String localeId, String fullName, String relativeName)
	{
		// Each key gets its page set on first use. The set is registered even when the locale id
		// is not recognised and the page itself is dropped.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
		if (set == null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(key, set);
		}
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeId);
    if (localeItem != null) set.add(new HtmlPageInfo(localeItem,fullName, relativeName));
	}
	/** Returns the page info of a given page for the given locale, or the default one
	 * @param key A key identifying this page
	 * @param localeItem
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem localeItem)
	{
		// An exact locale match returns at once. Otherwise the default-locale page is used, or the
		// last one met if several exist. Returns null for an unknown key or when neither is
		// present.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
		if (set == null) return null;
		HtmlPageInfo pageInfo = null, res = null;
		for (Iterator<HtmlPageInfo> it=set.iterator(); it.hasNext(); ) {
			pageInfo = it.next();
			if (pageInfo.getLocaleItem().isDefaultItem()) res = pageInfo;
			if (pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
		}
		return res;
	}
	/** Returns the html page info for this model with the specified label and locale
	 * @param key	A key identifying this page
	 * @param localeItem
	 */
	public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem localeItem)
	{
    return _getHtmlPageClassInfo(key,localeItem);
	}
	/** Returns the name of the model in the .ejs file
	 */
	public static String _getEjsModel(){ return "/users/ntnu/fkh/ballsFalling.ejs"; }

	/**
	 * Returns the relative path to the model and its ancillary files
	 * @return the relative path
	 */
	public static String _getModelDirectory(){ return "users/ntnu/fkh/"; }

	/**
	 * Returns default dimension for applet/frame
	 */
	public static Dimension _getEjsAppletDimension(){ return new Dimension(536,495); }

	/**
	 * Returns resource bundles stored in the EJS file (if any)
	 */
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }

	/** 
	 * Perform the common initialization
	 * Returns a boolean stating whether the initialization was performed
	 */
	public static boolean _common_initialization(String[] _args)
	{
		// Windows are decorated unless told otherwise, and the last decorate flag wins. The mode
		// is only applied together with a look-and-feel.
		String selectedLAF = null;
		boolean selectedDWMode = true;
		if (_args != null) for (int _i = 0; _i < _args.length; _i++) {
			// The look-and-feel option takes the next argument as its value and skips over it.
			if (_args[_i].equals("-_lookAndFeel")) selectedLAF = _args[++_i];
			else if (_args[_i].equals("-_decorateWindows")) selectedDWMode = true;
			else if (_args[_i].equals("-_doNotDecorateWindows")) selectedDWMode = false;

		}
		if (selectedLAF != null) OSPRuntime.setLookAndFeel(selectedDWMode, selectedLAF);

		/* LOADABLE RESOURCE BLOCK */
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		/* END LOADABLE RESOURCE BLOCK */
		boolean configLoaded=false;
		try {
			// Property access can throw in restricted environments, so failures are ignored and
			// startup continues.
			if ("true".equals(System.getProperty("org.osp.launcher"))) {
				OSPRuntime.setLauncherMode(true);
			}
		} catch (Exception _exc) {}  // Continue if property can't be accessed
		try {
			if (System.getProperty("osp_ejs") != null) {
				Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");
				configLoaded = true;
			}
		} catch (Exception _exc) { configLoaded = false; }	// Continue if property can't be accessed
		// A missing or non-numeric "screen" property makes parseInt throw, which leaves the
		// default screen unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch (Exception _exc) {} // Continue if property can't be accessed
		// The library path is set on every path through this method; configLoaded only prevents
		// setting it twice.
		if (!configLoaded) Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");
		// Returns true in every case.
		return true;
	}

	/**
	 * Main method that creates the model frame
	 */
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			// Under the launcher, returning instead of exiting keeps the host JVM alive.
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new ballsFalling(args);
	}

	/**
	 * Main method that returns the pane for this model
	 */
	public static JComponent getModelPane(String[] args, JFrame mainFrame) {
		if (!_common_initialization(args)) return null;
		ballsFalling _theModel = new ballsFalling("drawingFrame", mainFrame, null, null, args, true);
		return (JComponent) _theModel._getView().getComponent("drawingFrame");
	}

	/**
	 * Constructs and displays the model
	 */
	public ballsFalling() { this(null,null,null,null,null,false); }

	/**
	 * Constructs and displays the model with the given initialization arguments (if any)
	 */
	public ballsFalling(String[] args) { this(null,null,null,null,args,true); }

	/**
	 * This method is the main constructor for the Model
	 */
	public ballsFalling(String _simulationName, Frame _parentFrame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _haveToLoadExternalFile) {
		// Control windows stay hidden while the simulation and view are built and the arguments
		// applied, and are released only afterwards.
		ControlWindow.setKeepHidden(true);
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) format).setDecimalFormatSymbols(symbols);
		}
		_simulation = new ballsFallingSimulation(this,_simulationName,_parentFrame,_codebase,_haveToLoadExternalFile);
		// The simulation creates the view, so the view can only be read after that and must be a
		// ballsFallingView.
		_view = (ballsFallingView) _simulation.getView();
		_simulation.processArguments(_args);
		ControlWindow.setKeepHidden(false);
	}

	/**
	 * Gets the ejs model identification string.
	 */
	public String _getClassEjsModel() { return _getEjsModel(); }


	/**
	 * Returns resource bundles stored in the EJS file (if any)
	 */
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	/**
	 * Returns the relative path to the model and its ancillary files
	 */
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	/**
	 * Retrieve the corresponding View
	 */
	public org.colos.ejs.library.View _getView() { return _view; }

	/**
	 * Retrieve the corresponding Simulation
	 */
	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

	/**
	 * Get an upper estimate of the time steps per screen refresh
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Set initial values for the variables
	 */
	public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
  	// Must match the field initializers. With range = 20: xmin = -10, xmax = 10, size = 20/60 ≈
  	// 0.333, y0 = 7, L = 15, r = 12.
  	range = 20.0;
  	xmin = -range / 2.0;
  	xmax = range / 2.0;
  	ymin = -range / 2.0;
  	ymax = range / 2.0;
  	t = 0.0;
  	dt = 0.01;
  	size = range / 60.0;
  	pi = Math.PI;
  	npt = 300;
  	x0 = 0.0;
  	y0 = ymax * 0.7;
  	L = ymax * 1.5;
  	r = 0.8 * L;
  	vr = 0.0;
  	c = 0.0;
  	w = 0.0;
  	M = 8.999759999999998;
  	m = 1.0;
  	g = 9.8;
    // The new ODE registers itself under "Evol Page" and replaces any earlier entry.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

	/**
	 * Initializes all the solvers in this model
	 */
	public void _initializeSolvers()
	{
	  for (EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
	}

	/**
	 * Initialize the variables
	 */
	public void _initializeModel() {
    __shouldBreak = false;
    // Solvers are initialized only after the initialization page has set the state, and are
    // skipped if it asked to break.
    if (_isEnabled_initialization1) _initialization1();  	if (__shouldBreak) return;
		_initializeSolvers();
  }


	/**
	 * Reset all the solvers
	 */
	public void _automaticResetSolvers() {
	  _ODEi_evolution1.automaticResetSolver();
	}

	/**
	 * Reset all the solvers
	 */
	public void _resetSolvers() {
	  _ODEi_evolution1.resetSolver();
	}

	/**
	 * Evolve the variables
	 */
	public void _stepModel() {
    __shouldBreak = false;
    // A disabled evolution page leaves the state and t unchanged.
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	/**
	 * Evaluate the model variables
	 */
	public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();  	if (__shouldBreak) return;
	}

	/**
	 * Free retained resources before removing the code
	 */
	public void _freeMemory()
	{
		getSimulation().setEnded();
		// After this call the model must not be stepped or have its solvers reset.
		_ODEi_evolution1 = null;
		System.gc();
	}

	protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();

	/** 
	 * Gets the ODE with the given name. Returns null if it does not exist.
	 * @return A reference of the ODE class for this name
	 */
	public EJSODE _getODE(String odeName) {
		// A null name makes Hashtable.get throw, so that case also yields null.
		try { return _privateOdesList.get(odeName); } 
		catch (Exception e) { return null; }
	}
	
	/**
	 * Returns an interface to the Event solver. Returns null if it does not exist
	 * @return A reference to the event solver of the ODE with this name
	 */
	public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
		// An unknown name gives a null entry whose dereference is caught, so null is returned.
		try { return _privateOdesList.get(odeName).getEventSolver(); } 
		catch (Exception e) { return null; }
	}

	/** 
	 * Sets the solver class for a certain ODE
	 * @param odeName
	 * @param solverClass
	 */
	public void _setSolverClass(String odeName, Class<?> solverClass) {
		try { _privateOdesList.get(odeName).setSolverClass(solverClass); } 
		catch (Exception e) { System.err.println("There is no ODE with this name "+odeName); }
	}

	/** 
	 * Sets the solver class for a certain ODE
	 * @param odeName
	 * @param className
	 * @return Name of the solver
	 */
	public String _setSolverClass(String odeName, String className) {
		if (className==null) { System.err.println("Null solver class name!"); return null; }
		// An unrecognised shortcut returns null without throwing.
		try { return _privateOdesList.get(odeName).setSolverClass(className); } 
		catch (Exception e)  { System.err.println("There is no ODE with this name "+odeName); }
		return null;
	}
	public double range=20;
	public double xmin=-range/2;
	public double xmax=range/2;
	public double ymin=-range/2;
	public double ymax=range/2;
	public double t=0;
	public double dt=0.01;
	public double size=range/60;
	public double pi=Math.PI;
	public int npt=300;
	public double x0=0;
	public double y0=ymax*0.7;
	public double L=ymax*1.5;
	public double r=0.8*L;
	public double vr=0;
	public double c=0;
	public double w=0;
	public double M=8.999759999999998;
	public double m=1;
	public double g=9.8;
	public double x;
	public double y;
	public double y2;
	private boolean _isEnabled_initialization1=true;
	private boolean _isEnabled_evolution1=true;
	private boolean _isEnabled_constraints1=true;
	private _ODE_evolution1 _ODEi_evolution1;
	/**
	 * The state is laid out as [r, vr, c, w, t]. Time is the last component with rate 1, so the
	 * solver advances t itself.
	 */
	private class _ODE_evolution1 implements EJSODE { 
		 private ODESolverInterpolator __solver=null; 
		 private ODEInterpolatorEventSolver __eventSolver=null;
		 private Class<?> __solverClass=null;
		 private double[] __state=null;
		 private boolean __ignoreErrors=false;
		 private boolean __mustInitialize=true;
		 private boolean __isEnabled=true;
		 private boolean __mustUserReinitialize=false;
		 private boolean __mustReinitialize=true;
		 _ODE_evolution1() { 
			 __solverClass = RK4.class ;
			 __instantiateSolver(); 
			 // The name must match the "Evol Page" key used by _setPageEnabled and the solver
			 // setters.
			 _privateOdesList.put("Evol Page",this);
		}
		
		/** 
		 * Returns the internal EventSolver for this ODE
		 */
		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

		/** 
		 * Sets the solver class
		 * @param solverClass
		 */
		public void setSolverClass(Class<?> solverClass) {
			__solverClass = solverClass;
			__instantiateSolver();
		}

		/** 
		 * Sets the solver class. Shortcuts can be used (i.e. Dopri5, rk4, etc)
		 * @param className
		 */
		public String setSolverClass(String className) {
			String prefix = "org.opensourcephysics.numerics.";
			String name = className.trim().toLowerCase();
			// Substring tests run in order and the first match wins. "EulerRichardson" goes to the
			// Euler branch; "fehlberg78" picks Fehlberg78 by its "7"; "dopri853" picks Dopri853 by
			// its "8".
			if (name.indexOf("euler")>=0) {
				if (name.indexOf("rich")>=0) className = prefix+"rk.EulerRichardson";
				else className = prefix+"rk.Euler";
			}
			else if (name.indexOf("verlet")>=0) {
				className = prefix+"symplectic.VelocityVerlet";
			}
			else if (name.indexOf("runge")>=0) className = prefix+"rk.RK4";
			else if (name.indexOf("rk4")>=0)    className = prefix+"rk.RK4";
			else if (name.indexOf("boga")>=0)   className = prefix+"rk.BogackiShampine23";
			else if (name.indexOf("cash")>=0)   className = prefix+"rk.CashKarp45";
			else if (name.indexOf("fehl")>=0) {
				if (name.indexOf("7")>=0)   className = prefix+"rk.Fehlberg78";
				else className = prefix+"rk.Fehlberg8";
			}
			else if (name.indexOf("dorm")>=0 || name.indexOf("dopri")>=0) {
				if (name.indexOf("8")>=0) 	className = prefix+"rk.Dopri853";
				else className = prefix+"rk.Dopri5";
			}
			else if (name.indexOf("radau")>=0) className = prefix+"rk.Radau5";
			else if (name.indexOf("qss")>=0)   className = prefix+"qss.Qss3";
			else {
				System.err.println("There is no solver with this name "+name);
				return null;
			}
			try {
				// If loading or instantiation fails, the trace is printed and the name is still
				// returned.
				Class<?> cls = Class.forName(className); 
				setSolverClass(cls);	
			} 
			catch (Exception e) { 
				e.printStackTrace();
			}
			return className;
		}

		/** 
		 * Instantiate the solver
		 */
		private void __instantiateSolver() {
			// The fresh zeroed array differs from the model fields, so the following push flags a
			// reinitialization.
			__state = new double[5];
			__pushState();
			try {
				// The solver class needs a constructor taking a single ODE. If construction fails,
				// __solver keeps its previous value.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
			} catch (Exception e) { e.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		/** 
		 * Set to disable, i.e. a step lasts no time
		 * @param enable
		 */
		public void setEnabled(boolean enable) { __isEnabled = enable; }
		
		/** 
		 * Gets the present value of the independent variable
		 */
		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		
		/** 
		 * Gets the suggested value for the internal step size
		 */
		public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); };
		
		/** 
		 * Returns true if the acceleration does not depend on the velocity
		 */
		public boolean isAccelerationIndependentOfVelocity() { return false; }
		
		/**
		 * Initializes the solver
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			// The solver starts with dt as its step size.
			__eventSolver.initialize(dt); 
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(1.0E-5, 1.0E-5);
			__mustReinitialize = true;
			__mustInitialize = false;
		}
		
		/**
		 * Pushes the present system state into the state array
		 */
		private void __pushState() {
			int i = 0;
			// Each component that differs from its model field, for example one edited from the
			// view between steps, forces a reinitialization so the solver does not continue from
			// stale data.
			if (__state[i] != r) __mustReinitialize = true;
			__state[i++] = r;
			if (__state[i] != vr) __mustReinitialize = true;
			__state[i++] = vr;
			if (__state[i] != c) __mustReinitialize = true;
			__state[i++] = c;
			if (__state[i] != w) __mustReinitialize = true;
			__state[i++] = w;
			if (__state[i] != t) __mustReinitialize = true;
			__state[i++] = t;
		}
		
		/** 
		 * Reset the solver
		 */
		public void resetSolver() { __mustUserReinitialize = true; }
		public void automaticResetSolver() { __mustReinitialize = true; }
		
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int n = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), 
					Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
			if (n == JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (n == JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}
		
		/** 
		 * Takes one step
		 */
		public double step() { return __privateStep(false); }
		
		/** 
		 * Takes one step
		 */
		public double solverStep() { return __privateStep(true); }
		
		private double __privateStep(boolean solverStep) {
			if (!__isEnabled) return 0;
			// A zero dt returns without advancing and without initializing the solver.
			if (dt == 0) return 0;
			if (__mustInitialize) initializeSolver();
			// Step size and tolerances are reapplied on every step so that a changed dt takes
			// effect.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt); 
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(1.0E-5, 1.0E-5);
			__pushState();
			// A user reset takes precedence and also clears the automatic reinitialize request.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize=false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			}
			else if (__mustReinitialize) { 
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			}
			double timeVal;
			if (solverStep) timeVal = __eventSolver.maxStep();
			else timeVal = __eventSolver.step();
			// The read-back order must match __pushState and getRate.
			int i = 0;
			r = __state[i++];
			vr = __state[i++];
			c = __state[i++];
			w = __state[i++];
			t = __state[i++];
			if (__eventSolver.getErrorCode() != 0) __errorAction();
			return timeVal;
		}
		
		/** 
		 * Returns the present state of the system being solved
		 * @return an array with the present state
		 */
		public double[] getState() { return __state; }
		
		/**
		 * Gets the rates as a function of the state and time
		 */
		public void getRate(double[] _state , double[] _rate) { 
		   _rate[_rate.length-1] = 0;
		   int j=0;
		   double _r=_state[j++];
		   double _vr=_state[j++];
		   double _c=_state[j++];
		   double _w=_state[j++];
		   int i=0;
		   _rate[i++] = _vr;
		   // The radial acceleration combines the centripetal term on m, the weight of M and the
		   // radial part of m's weight, divided by the total mass m + M.
		   _rate[i++] = (m*_r*_w*_w-M*g+m*g*Math.sin(_c))/(m+M);
		   _rate[i++] = _w;
		   // The angular acceleration includes the Coriolis term -2 vr w / r. It is undefined at r
		   // = 0.
		   _rate[i++] = (g*Math.cos(_c)-2*_vr*_w)/_r;
		   _rate[i++] = 1;
		} 
	}
	public void _constraints1() {
		// At c = 0, m sits at (x0 - r, y0), level with the pivot on its left.
		x=x0-r*Math.cos(c);
		y=y0-r*Math.sin(c);
		// M hangs at the line length left over. With L = 15 and r = 12 this gives y2 = 7 - 3 = 4.
		y2=y0-(L-r);
		// Pauses after c passes 2.5π, or when r exceeds L - size/2 (about 14.83 with the
		// defaults), which brings M to the pivot.
		if (c>pi*2.5 || r>L-size/2) _pause();
	}
	public double _method_for_segment_sizeX() {
		return x-x0;
	}
	public double _method_for_segment_sizeY() {
		return y-y0;
	}
	public double _method_for_segment2_sizeY() {
		return y2-y0;
	}
	public double _method_for_arrow_sizeX() {
		// The arrow is m's velocity, the time derivative of the position set in _constraints1.
		return r*w*Math.sin(c)-vr*Math.cos(c);
	}
	public double _method_for_arrow_sizeY() {
		return -r*w*Math.cos(c)-vr*Math.sin(c);
	}
	public double _method_for_shape2D_sizeX() {
		// Size grows with the square root of the mass, so the drawn area is proportional to mass.
		return size*Math.sqrt(M);
	}
	public double _method_for_shape2D_sizeY() {
		return size*Math.sqrt(M);
	}
	public double _method_for_shape_sizeX() {
		return size*Math.sqrt(m);
	}
	public double _method_for_shape_sizeY() {
		return size*Math.sqrt(m);
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

/**
 * Page names must match exactly, and unknown names only print a warning.
 */
public void _setPageEnabled(String pageName, boolean value) {
	boolean _pageFound = false;
if("Init Page".equals(pageName)) {
	_pageFound = true;
	_isEnabled_initialization1 = value;
}
if("Evol Page".equals(pageName)) {
	_pageFound = true;
	_isEnabled_evolution1 = value;
 // Toggling evolution forces the solver to reinitialize from the current fields.
 _automaticResetSolvers();
}
if("FixRel Page".equals(pageName)) {
	_pageFound = true;
	_isEnabled_constraints1 = value;
}
if(!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}

	public void _method_for_buttoninit_action() {
		_initialize();
	}

	static { __translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
	}
/** Sets the initial values of the state variables */
public void _initialization1() { 
    // Restores the starting state. L and the masses keep their current values.
    t=0;
    c=0;
    w=0;
    r=0.8*L;
    vr=0;
  }
}
