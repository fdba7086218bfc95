/*
 * Holds one recognised card. parseXml fills the type ids and the list of RecoItem fields from an
 * XML string, and crops a face image from the captured bitmap when a face-area item supplies a
 * rectangle. Instances travel as a Parcelable, but only the two ids and the item list go through
 * the parcel; the bitmaps, the face rectangle and occlusion do not.
 */
package dalravex.cardrec;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CardInfo  implements Parcelable {

	private static final String TAG = CardInfo.class.getSimpleName();

	public int cardTypeId;
	public int pageType;

	/**
	 * Each CONTENT element that parseXml meets clears the list, so only the items of the last one
	 * remain.
	 */
	public ArrayList<RecoItem> items = new ArrayList<RecoItem>();

	public Bitmap image;
	public Bitmap faceImage;
	private Rect faceRect;
	/**
	 * Read only when cardTypeId is 1000; otherwise it keeps its previous value.
	 */
	public int occlusion;

	public CardInfo() {
	}

	/**
	 * Returns false if the root is not CARD (case ignored), if it has no children, or if anything
	 * throws, such as a missing attribute or a non-numeric id. Fields set before a failure, image
	 * included, keep their new values.
	 */
	public boolean parseXml(String aXmlText, Bitmap captureImage) {

		Logger.debug(aXmlText);
		if (this.image != null) {
			this.image = null;
		}

		this.image = captureImage;
		faceRect = null;

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();

			ByteArrayInputStream bais = new ByteArrayInputStream(
					aXmlText.getBytes("gbk"));
			Document dom = db.parse(bais);

			Element cardElm = dom.getDocumentElement();
			if (cardElm.getNodeName().compareToIgnoreCase("CARD") != 0)
				return false;

			cardTypeId = Integer.valueOf(cardElm.getAttributes()
					.getNamedItem("cardtypeid").getNodeValue());
			pageType = Integer.valueOf(cardElm.getAttributes()
					.getNamedItem("pagetype").getNodeValue());

			if (cardTypeId == 1000) {
				occlusion = Integer.valueOf(cardElm.getAttributes()
						.getNamedItem("occlusion").getNodeValue());
			}

			NodeList root = cardElm.getChildNodes();
			if (root.getLength() < 1)
				return false;

			for (int i = 0; i < root.getLength(); i++) {
				Node child = root.item(i);

				if (child.getNodeName().compareToIgnoreCase("CONTENT") == 0) {
					items.clear();
					NodeList itemLst = child.getChildNodes();
					for (int j = 0; j < itemLst.getLength(); j++) {
						Node itemNod = itemLst.item(j);
						if (itemNod.getNodeName().compareToIgnoreCase(
								"OCRItem") == 0) {
							RecoItem newItem = new RecoItem();
							newItem.itemId = Integer.valueOf(itemNod.getAttributes()
									.getNamedItem("ItemID").getNodeValue());
							newItem.name = itemNod.getAttributes()
									.getNamedItem("KeyWord").getNodeValue();
							newItem.content = itemNod.getAttributes()
									.getNamedItem("OCRText").getNodeValue();
							newItem.rect = itemNod.getAttributes()
									.getNamedItem("rect").getNodeValue();
							items.add(newItem);

							Logger.debug(newItem.name + "+faceImg:" + newItem.rect);
							
							// For the face-area item, rect is read as left,top,right,bottom:
							// "10,20,110,150" gives a region 100 wide and 130 high.
							if (newItem.name.equals("人脸区域")) {
								String[] _faceRect = newItem.rect.split(",");
								faceRect = new Rect(Integer.parseInt(_faceRect[0]),
										Integer.parseInt(_faceRect[1]),
										Integer.parseInt(_faceRect[2]),
										Integer.parseInt(_faceRect[3]));
							}
							
						}
					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// faceImage is rebuilt on every successful parse; a rectangle reaching outside the bitmap
		// makes createBitmap throw and leaves it null.
		faceImage = null;
		if(image!=null){
			if (faceRect != null) {
				try {					
					faceImage = Bitmap.createBitmap(image, faceRect.left, faceRect.top,
							faceRect.width(), faceRect.height());					
				} catch (Exception e) {
					faceImage = null;
				}
			}
		}
		

		return true;
	}
	
	@Override
	public String toString() {
		String info = "CardType:" + cardTypeId + ", PageType:" + pageType
				+ "\nItemCount:" + items.size() + "\n";
		for (RecoItem item : items) {
			info += "ItemID:" + item.itemId + ", KeyWord:" + item.name + ", OCRText:"
					+ item.content + "\n";
		}

		return info;
	}

	/**
	 * Joins each item's text with a trailing newline, in list order; an empty list gives an empty
	 * string.
	 */
	public String getOcrText() {
		String ocr = "";
		for (RecoItem item : items) {
			ocr += item.content + "\n";
		}

		return ocr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the private Parcel constructor: cardTypeId, then pageType,
		// then items.
		dest.writeInt(cardTypeId);
		dest.writeInt(pageType);
		dest.writeList(items);
	}

	/**
	 * createFromParcel and newArray only delegate to the helper methods above them.
	 */
	public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
		public CardInfo readCard(Parcel source) {
			return new CardInfo(source);
		}

		public CardInfo[] newCardArray(int size) {
			return new CardInfo[size];
		}

		@Override
		public CardInfo createFromParcel(Parcel source) {
			return readCard(source);
		}

		@Override
		public CardInfo[] newArray(int size) {
			return newCardArray(size);
		}
	};

	private CardInfo(Parcel source) {
		this.cardTypeId = source.readInt();
		this.pageType = source.readInt();
		// The list is read with RecoItem's class loader so its elements can be rebuilt.
		this.items = source.readArrayList(RecoItem.class.getClassLoader());
	}
}
