package app.fenrenia;

// Wrapper for int value type:
public class IntHolder{
	/**
	 * Lets several holders of one reference see and change one int.
	 */
	public int value = 0;
}
