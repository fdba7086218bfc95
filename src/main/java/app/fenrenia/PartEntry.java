package app.fenrenia;

/*
 * One entry of the car part table: part id and name.
 */
public class PartEntry {
	/**
	 * Ids built by CarPartTable are parsed as int, so always fit.
	 */
	public long partId;
	public String name;
	
	public PartEntry(long pid,String nm){
		this.partId = pid;
		this.name = nm;
	}
}
