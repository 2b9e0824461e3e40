/*
 * Holds two process-wide lists behind static getters and setters, plus per-instance label, code
 * and name strings that start empty. The list setters replace the stored reference with the one
 * passed in, so code still holding the old list no longer sees the list in use.
 */
package caller.name.location.hot.bhabhi;

import java.util.ArrayList;

public class SharedData {

	public static ArrayList sharedList = new ArrayList();
	public static ArrayList sharedListAlt = new ArrayList();
	String label = "";
	String code =  "";
	String name =  "";

	public static ArrayList getSharedList() {
		return sharedList;
	}

	public static void setSharedList(final ArrayList sharedList) {
		SharedData.sharedList = sharedList;
	}

	public static ArrayList getSharedListAlt() {
		return sharedListAlt;
	}

	public static void setSharedListAlt(final ArrayList sharedListAlt) {
		SharedData.sharedListAlt = sharedListAlt;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public String getName() {
		return this.name;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public String getLabel() {
		return this.label;
	}

	public String getCode() {
		return this.code;
	}
}
