// Stand-in for the card OCR engine's form recogniser (dalravex.form.RecoEngine), which is part of
// the native engine that can't be had. It loads no recognition data from the key asset and knows
// no forms: every page it hands out is empty, so nothing is ever recognised.
package dalravex.form;

import java.io.IOException;
import java.io.InputStream;

public class RecoEngine {

	public boolean load(InputStream in) throws IOException {
		return false;
	}

	public FormPage getPage(int index) {
		FormPage page = new FormPage();
		page.index = 0;
		return page;
	}
}
