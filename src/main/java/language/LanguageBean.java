/*
 * Plain data holder with three public, mutable string fields and no methods or checks.
 */
package language;

public class LanguageBean {

    public String languageid;
    public String name;
    public String value;
}
