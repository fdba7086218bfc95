/*
 * Holds the parsed items of one form page. parsePage fills the list from a DOM "page" element,
 * keeping each child whose FormItem.parse succeeds, and createItem copies settings from the first
 * stored item of a type.
 */
package dalravex.form;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FormPage {
	private List<FormItem> items = new ArrayList<FormItem>();
	public int index = 0;
	public String pageName;
	public int defaultType = 0;
	public int getItemCount()
	{
		return items.size();
	}
	public FormItem getItem(int index)
	{
		return items.get(index);
	}
	/**
	 * A new empty item of the given type, named as the page's item of that type.
	 */
	public FormItem createItem(int type)
	{
		FormItem item = new FormItem();
		item.type = type;
		for (FormItem it : items)
		{
			if (it.type == type)
			{
				item.name = it.name;
				item.doubleCheck = it.doubleCheck;
				break;
			}
		}
		return item;
	}
	public boolean parsePage(Node node)
	{
		// The list is cleared before the name check, so a rejected node leaves the page empty.
		items.clear();
		if (node.getNodeName().compareToIgnoreCase("page")!=0)
			return false;
		try
		{
			// A missing szPageName attribute throws here and parsePage returns false.
			pageName = node.getAttributes().getNamedItem("szPageName").getNodeValue();
			NodeList child = node.getChildNodes();
			for (int i=0;i<child.getLength();i++)
			{
				Node item = child.item(i);
				FormItem it = new FormItem();
				if (it.parse(item))
					items.add(it);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
		return true;
	}
}
