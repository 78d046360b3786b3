/*
 * Line-based helpers for YAML text held as a list of strings, working without a parser.
 * setYamlValue rewrites or appends a top-level key in place. findNestedName reads the first "-
 * name:" item under a top-level section, tracking entry and exit from lines that start with
 * neither a space nor a dash. Comment and blank lines are skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class YamlListHelper {
   public static final Lazy lazyNamePattern = LazyKt.lazy(new ProviderLambdas(19));

   public static final void setYamlValue(ArrayList lines, String key, String value) {
      int size = lines.size();
      int index = 0;
      int position = 0;

      // index and position advance together, so a break leaves index on the matching line, and
      // running off the end sets -1 so the pair is appended. Only the first match is replaced: key
      // port with value 8080 turns ["port: 80"] into ["port: 8080"].
      while (true) {
         if (position >= size) {
            index = -1;
            break;
         }

         String line = (String)lines.get(position);
         position++;
         if (StringsKt.startsWith(line, key + ":", false) && !StringsKt.startsWith(line, " ", false)) {
            break;
         }

         ++index;
      }

      if (index >= 0) {
         lines.set(index, key + ": " + value);
      } else {
         lines.add(key + ": " + value);
      }
   }

   public static final String findNestedName(String section, ArrayList lines) {
      int size = lines.size();
      boolean inSection = false;
      int index = 0;

      while (index < size) {
         String line = (String)lines.get(index);
         ++index;
         String trimmed = StringsKt.trim(line).toString();
         if (trimmed.length() != 0 && !StringsKt.startsWith(trimmed, "#", false)) {
            if (!StringsKt.startsWith(line, " ", false) && !StringsKt.startsWith(line, "-", false)) {
               // a top-level key opens or closes the section being searched
               inSection = StringsKt.startsWith(line, section + ":", false);
               continue;
            }

            if (inSection) {
               // The lazy group stops before trailing spaces and an optional # comment, so "  -
               // name: web  # main" yields web. Only the first matching item in the section is
               // returned. Quoted names lose one pair of matching quotes, so 'api' gives api,
               // while a lone quote is kept as it is.
               Pattern pattern = Pattern.compile("^\\s*-\\s*name:\\s*(.+?)\\s*(#.*)?$");
               Matcher matcher = pattern.matcher(line);
               MatchOutcome match = RegexSupport.findMatch(matcher, 0, line);
               if (match == null) {
                  continue;
               }

               String name = StringsKt.trim((String)match.groupValues().get(1)).toString();
               if (name.length() >= 2 && StringsKt.startsWith(name, "'", false) && name.endsWith("'")) {
                  return name.substring(1, name.length() - 1);
               }

               if (name.length() >= 2 && StringsKt.startsWith(name, "\"", false) && name.endsWith("\"")) {
                  return name.substring(1, name.length() - 1);
               }

               return name;
            }
         }
      }

      return null;
   }
}
