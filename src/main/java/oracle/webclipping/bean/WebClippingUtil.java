package oracle.webclipping.bean;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Web Clipping Utility class whose methods can be
 * used to manipulate web clipping results further.
 *
 * @see WebClippingResponse
 */
public class WebClippingUtil
{

    /**
     * Encapsulates the Structured Response returned by
     * Web clippings to a DOM document / XML Element
     * @param resp the response
     * @return an XML element representing this structured resp.
     */
    static public Element toXml(WebClippingResponse resp )
    {
        Document doc = new XMLDocument();
        // The top record is appended straight to the document, so it becomes the document element
        // returned.
        feedResponseToElement(doc, (Element)doc, resp);
        return doc.getDocumentElement();
    }
    
    /**
     * Helper function for feeding a structured response
     * to a DOM Element
     * @param doc the document to feed response to
     * @param elem the node to which the response is appended
     * @param response the structure response to feed up
     */
    static private void feedResponseToElement(Document doc, 
                                              Element elem, 
                                              WebClippingResponse response)
    {
        String szRecordName = response.getRecordName();
        // The record name becomes an element name, so DOM rejects names that are not valid XML
        // names.
        Element elemRecord = doc.createElement(szRecordName);
        elem.appendChild(elemRecord);

        for (int i = 0; i < response.size(); i++)
        {
            Object o = response.get(i);
            if (o instanceof WebClippingResponse)
            {
                feedResponseToElement(doc, 
                                      elemRecord, 
                                      (WebClippingResponse)o);
            }
            else
            {
                // Items that are not records must be Strings, or this cast throws
                // ClassCastException.
                Text text = doc.createTextNode((String)o);
                elemRecord.appendChild(text);
            }        
        }
    }

    /**
     * Writes a structured response in a human readable format
     * @param resp the structured response being written
     * @param writer the writer on which to 'dump' response contents
     */
    static public void writeFormatted(WebClippingResponse resp, 
                                      Writer writer) throws IOException
    {
        // The top record is indented by one tab, and each level of nesting adds one more.
        writeFormatted(resp, "\t", writer);
    }
        
    /**
     * Writes a structure response in a human readable format, including tabs
     * for record nesting 
     * @param resp the structured response being written
     * @param tab tab to preprend record nesting formatting
     * @param writer the writer on which to 'dump' response contents
     */
    static private void writeFormatted(WebClippingResponse resp, 
                                       String tab,
                                       Writer writer) throws IOException
    {
        // Leaf values follow the name with no separator. Only nested records start a new line, and
        // nothing ends with a newline.
        writer.write(tab + resp.getRecordName() + ": ");
        for (int i = 0; i < resp.size(); i++)
        {
            Object o = resp.get(i);
            if (o instanceof WebClippingResponse)
            {
                writer.write("\n");
                writeFormatted((WebClippingResponse)o,  tab + "\t", writer);
            }
            else
                writer.write(String.valueOf(o));
        }
    
    }
    
 
}
