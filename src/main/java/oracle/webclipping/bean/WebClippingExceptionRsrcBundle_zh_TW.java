/*
 * Supplies traditional-Chinese message templates for the same five error keys as a
 * ListResourceBundle, which standard bundle lookup selects for the zh_TW locale. All keys except
 * CANNOT_OPENSTREAM expect a {0} argument.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_zh_TW extends ListResourceBundle 
                                            implements WebClippingExceptionConstants    
{

	public Object[][] getContents() 
    {
		// Returns the shared static array; callers could alter entries in place.
		return contents;
	}
    
	/**
	 * Each row pairs a key with its template; keys must match the other locale bundles for lookup
	 * to work.
	 */
	static final Object[][] contents = 
	{
        {"INVALID_URL", "\u6307\u5B9A\u7684 Web \u526A\u8F2F\u4F3A\u670D\u5668 URL \u7121\u6548: ''{0}''."},
        {"INVALID_PROTOCOL", "Web \u526A\u8F2F\u4F3A\u670D\u5668 URL ''{0}'' \u5305\u542B\u7121\u6548\u7684\u5354\u5B9A."},
        {"CANNOT_OPENSTREAM", "\u7121\u6CD5\u5F9E Web \u526A\u8F2F\u4F3A\u670D\u5668\u958B\u555F\u4E32\u6D41."},
        {"INTERNAL_ERROR", "\u9023\u7DDA\u81F3 Web \u526A\u8F2F\u4F3A\u670D\u5668 URL ''{0}'' \u6642\u767C\u751F\u5167\u90E8\u932F\u8AA4."},
        {"APPLICATION_ERROR", "\u300CWeb \u526A\u8F2F\u4F3A\u670D\u5668\u300D\u767C\u751F\u61C9\u7528\u7A0B\u5F0F\u932F\u8AA4. \u50B3\u56DE\u7684\u8A0A\u606F\u70BA: ''{0}\'\'."},
    };
}
