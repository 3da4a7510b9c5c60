/*
 * Checked exception wrapping the reason and cause of a failed SVG read.
 */
package com.belmenia.cclandroidsvg;

/**
 * The SVG document could not be read.
 */
public class SVGParseException extends Exception
{
   SVGParseException(String msg, Exception cause)
   {
      super(msg, cause);
   }
}
