package oracle.webclipping.bean;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Failure of a Web Clipping Server invocation, with a message from the
 * WebClippingExceptionRsrcBundle family for the default locale.
 */
public class WebClippingException extends Exception implements WebClippingExceptionConstants
{
    /**
     * C'tor, takes a message key and the argument its pattern names, if any
     * @param szKey one of the WebClippingExceptionConstants keys
     * @param args the argument of the pattern's {0}, if it has one
     */
    public WebClippingException(String szKey, Object... args)
    {
        super(MessageFormat.format(ResourceBundle.getBundle(
            WebClippingExceptionRsrcBundle.class.getName()).getString(szKey), args));
    }
}
