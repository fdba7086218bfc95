/*
 * Plain holder pairing a PlusFunction with an icon resource, a target class, a label and an order.
 */
package chat.ui;

public class PlusItem {
	public PlusFunction type = null;
	public int iconRes = 0;
	public Class<?> targetClass = null;
	public String label = null;
	public int order = 0;
}
