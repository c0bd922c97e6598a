package ads.core;

/** The leading part of a section set (with its body and footer parts); its users only pass it around. */
public class HeaderInfo {
}
