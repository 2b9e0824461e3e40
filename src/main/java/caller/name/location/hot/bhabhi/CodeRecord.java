/*
 * A plain holder filled by CodeDatabase. The constructor sets only name and code, and the series
 * fields stay null or 0 until assigned directly.
 */
package caller.name.location.hot.bhabhi;

/**
 * One row of the code database: a city and its STD code, a country and its ISD code, or a number
 * series with its operator, the state or circle it belongs to, its icon index and its place on the
 * map.
 */
public class CodeRecord {

	/**
	 * The city, the country, or the state or circle of a number series.
	 */
	String name;
	/**
	 * The STD or ISD code; 0 for a number series.
	 */
	public int code;
	String operator;
	/**
	 * Index into the activities' operatorIcons.
	 */
	int iconIndex;
	String latitude, longitude;

	public CodeRecord(String name, int code) {
		this.name = name;
		this.code = code;
	}

	public String getOperator() {
		return operator;
	}

	/**
	 * Returns name whatever kind of row this is, so a series row gives its state or circle.
	 */
	public String getCountry() {
		return name;
	}

	public int getIconIndex() {
		return iconIndex;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
