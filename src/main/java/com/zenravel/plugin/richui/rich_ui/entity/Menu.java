package com.zenravel.plugin.richui.rich_ui.entity;

/**
 * The menu that a lone-menu child page belongs to; the page only keeps it for its callers.
 */
public class Menu {
}
