/*
 * Fetches text over GET through ServiceHandler, parses it into a DOM document, and reads the text
 * of the first element with a given tag.
 */
package com.app.slotsmaniaclub.ewallet;

import com.app.slotsmaniaclub.funclube.ServiceHandler;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XMLParser {

    public String getXmlFromUrl(String url) {
        return new ServiceHandler().makeServiceCall(url, 1);
    }

    // null when the text is not XML
    public Document getDomElement(String xml) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            return null;
        }
    }

    public String getValue(Element item, String str) {
        NodeList n = item.getElementsByTagName(str);
        // An absent tag yields an empty string, not null; only the first match is read when there
        // are several.
        return n.getLength() == 0 ? "" : n.item(0).getTextContent();
    }
}
