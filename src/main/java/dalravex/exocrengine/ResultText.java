package dalravex.exocrengine;

import android.graphics.Rect;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The engine's result text: GBK XML, a CARD element whose CONTENT holds one OCRItem a field
 * with KeyWord (the field's label), OCRText and rect ("left,top,right,bottom"), the form
 * CardInfo reads. Parsed into label → text and label → rect.
 */
class ResultText {

    final Map<String, String> texts = new LinkedHashMap<String, String>();
    final Map<String, Rect> rects = new LinkedHashMap<String, Rect>();
    int pageType = 0;

    static ResultText parse(byte[] data, int length) {
        ResultText result = new ResultText();
        if (data == null || length <= 0) {
            return result;
        }
        try {
            Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(data, 0, Math.min(length, data.length)));
            Element card = dom.getDocumentElement();
            Node page = card.getAttributes().getNamedItem("pagetype");
            if (page != null) {
                result.pageType = Integer.parseInt(page.getNodeValue().trim());
            }
            NodeList items = card.getElementsByTagName("OCRItem");
            for (int i = 0; i < items.getLength(); i++) {
                NamedNodeMap attributes = items.item(i).getAttributes();
                Node key = attributes.getNamedItem("KeyWord");
                if (key == null) {
                    continue;
                }
                Node text = attributes.getNamedItem("OCRText");
                result.texts.put(key.getNodeValue(), text == null ? null : text.getNodeValue());
                Node rect = attributes.getNamedItem("rect");
                if (rect != null) {
                    result.rects.put(key.getNodeValue(), toRect(rect.getNodeValue()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static Rect toRect(String value) {
        String[] parts = value.split(",");
        if (parts.length < 4) {
            return null;
        }
        return new Rect(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
    }

    /**
     * The rect at index of a flat array of left, top, right, bottom quadruples; an empty rect
     * past its end.
     */
    static Rect rectAt(int[] locations, int index) {
        int i = index * 4;
        if (locations == null || i + 3 >= locations.length) {
            return new Rect();
        }
        return new Rect(locations[i], locations[i + 1], locations[i + 2], locations[i + 3]);
    }
}
