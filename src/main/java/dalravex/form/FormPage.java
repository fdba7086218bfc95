package dalravex.form;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FormPage {
	private List<FormItem> items = new ArrayList<FormItem>();
	public int index = 0;
	public String pageName;
	public int getItemCount()
	{
		return items.size();
	}
	public FormItem getItem(int index)
	{
		return items.get(index);
	}
	public boolean parsePage(Node node)
	{
		// Cleared first, so a node that is not a page leaves no items, and an exception partway
		// keeps the items parsed so far.
		items.clear();
		if (node.getNodeName().compareToIgnoreCase("page")!=0)
			return false;
		try
		{
			pageName = node.getAttributes().getNamedItem("szPageName").getNodeValue();
			NodeList child = node.getChildNodes();
			for (int i=0;i<child.getLength();i++)
			{
				Node item = child.item(i);
				FormItem it = new FormItem();
				// Child nodes that FormItem.parse rejects are skipped.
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
