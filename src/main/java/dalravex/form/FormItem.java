package dalravex.form;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * One field of a recognition form: its name and type from the form template, and the value
 * (with its length and flags) that the engine read, plus the image of the field.
 */
public class FormItem {
	private static final Charset CHARSET = Charset.forName("UTF-8");

	public String name = "";
	public int type;
	public int doubleCheck;
	public int flags;
	public int length;
	public String value = "";
	public Bitmap image;

	/**
	 * Reads an item node of a page (szItemName, nItemType, nDoubleCheck); other nodes are not
	 * items.
	 */
	public boolean parse(Node node) {
		if (node.getNodeType() != Node.ELEMENT_NODE || node.getNodeName().compareToIgnoreCase("item") != 0)
			return false;
		NamedNodeMap attributes = node.getAttributes();
		Node itemName = attributes.getNamedItem("szItemName");
		Node itemType = attributes.getNamedItem("nItemType");
		Node check = attributes.getNamedItem("nDoubleCheck");
		if (itemName == null || itemType == null)
			return false;
		name = itemName.getNodeValue();
		type = Integer.parseInt(itemType.getNodeValue().trim());
		doubleCheck = check == null ? 0 : Integer.parseInt(check.getNodeValue().trim());
		return true;
	}

	/**
	 * The item as the engine exchanges it: type, flags, length, then name and value, each as a
	 * byte count and its bytes (little-endian ints).
	 */
	public byte[] toBytes() {
		byte[] nameBytes = name == null ? new byte[0] : name.getBytes(CHARSET);
		byte[] valueBytes = value == null ? new byte[0] : value.getBytes(CHARSET);
		ByteBuffer buffer = ByteBuffer.allocate(20 + nameBytes.length + valueBytes.length).order(ByteOrder.LITTLE_ENDIAN);
		buffer.putInt(type).putInt(flags).putInt(length);
		buffer.putInt(nameBytes.length).put(nameBytes);
		buffer.putInt(valueBytes.length).put(valueBytes);
		return buffer.array();
	}

	public void fromBytes(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
		type = buffer.getInt();
		flags = buffer.getInt();
		length = buffer.getInt();
		name = readString(buffer);
		value = readString(buffer);
	}

	private static String readString(ByteBuffer buffer) {
		int count = buffer.getInt();
		byte[] bytes = new byte[count];
		buffer.get(bytes);
		return new String(bytes, CHARSET);
	}
}
