/*
 * Holds one menu category as three strings that are filled by setters and read back by the list
 * screen's adapter.
 */
package landemex;

/**
 * One menu category from the web service: its id, name and image file name.
 */
public class MenuDetails {

	/**
	 * These fields are package-private and start as null until their setters run.
	 */
	String menu_item_id, menu_item_name, menu_item_image;

	public String getMenu_item_id() {
		return menu_item_id;
	}

	public void setMenu_item_id(String menu_item_id) {
		this.menu_item_id = menu_item_id;
	}

	public String getMenu_item_name() {
		return menu_item_name;
	}

	public void setMenu_item_name(String menu_item_name) {
		this.menu_item_name = menu_item_name;
	}

	public String getMenu_item_image() {
		return menu_item_image;
	}

	public void setMenu_item_image(String menu_item_image) {
		this.menu_item_image = menu_item_image;
	}
}
