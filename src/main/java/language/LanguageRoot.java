/*
 * Declares an empty public class with no declared fields or methods.
 */
package language;

public class LanguageRoot {
}
