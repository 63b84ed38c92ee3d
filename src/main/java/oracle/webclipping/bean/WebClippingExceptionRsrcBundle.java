package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a key/value pair, and ListResourceBundle reads it to look up a message
 * by key. This is the default (English) bundle of the family.
 */
public class WebClippingExceptionRsrcBundle extends ListResourceBundle 
                                            implements WebClippingExceptionConstants 
{

    public Object[][] getContents() 
    {
        return contents;
    }

    /**
     * Each key appears once in this table. The value's ''{0}'' keeps the quote characters around
     * the argument.
     */
    static final Object[][] contents = 
    {
        {"INVALID_URL", "The specified Web Clipping Server URL is invalid: ''{0}''."},
        {"INVALID_PROTOCOL", "Web Clipping Server URL ''{0}'' contains an invalid protocol."},
        {"CANNOT_OPENSTREAM", "Cannot open a stream through the Web Clipping Server."},
        {"INTERNAL_ERROR", "An internal error occurred reaching Web Clipping Server URL ''{0}''."},
        {"APPLICATION_ERROR", "The Web Clipping Server had an application error. The message returned is: ''{0}''."},
    };
}
