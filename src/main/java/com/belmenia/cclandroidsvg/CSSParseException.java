package com.belmenia.cclandroidsvg;

/**
 * CSS3 parser exception
 */
public class CSSParseException extends Exception
{
   /**
    * Package-private constructors mean only the parser package can throw this exception.
    */
   CSSParseException(String msg)
   {
      super(msg);
   }

   CSSParseException(String msg, Exception cause)
   {
      super(msg, cause);
   }
}
