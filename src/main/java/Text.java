import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Readers for whitespace-separated text. Every reader throws EOFException at the end of the input,
 * so a loop can read until it comes.
 */
public class Text {

  // the next whole line
  public static String readStringLine(BufferedReader in) throws IOException {
    String s = in.readLine();
    if (s == null) {
      // Callers loop until this EOFException instead of checking for null.
      throw new EOFException();
    }
    return s;
  }

  // the next word; the whitespace that ends it is consumed
  public static String readString(BufferedReader in) throws IOException {
    int c = in.read();
    // Leading whitespace, including line ends, is skipped before the word.
    while (c != -1 && Character.isWhitespace(c)) {
      c = in.read();
    }
    if (c == -1) {
      throw new EOFException();
    }
    String s = "";
    // The whitespace that stops the word is read and lost, so the next read starts after it.
    while (c != -1 && !Character.isWhitespace(c)) {
      s += (char) c;
      c = in.read();
    }
    return s;
  }

  public static int readInt(BufferedReader in) throws IOException {
    return Integer.parseInt(readString(in));
  }

  public static double readDouble(BufferedReader in) throws IOException {
    return Double.parseDouble(readString(in));
  }

  // the first character of the next word
  public static char readChar(BufferedReader in) throws IOException {
    // readString returns at least one character or throws, so charAt(0) always exists.
    return readString(in).charAt(0);
  }

  /**
   * Reads a file of numbers, one row a line, and returns it transposed: result[column][row]. A file
   * that cannot be read ends the process with status 1.
   */
  public static double[][] readDoubleT(String fileName) {
    ArrayList<String[]> rows = new ArrayList<String[]>();
    try {
      BufferedReader in = new BufferedReader(new FileReader(fileName));
      String line;
      while ((line = in.readLine()) != null) {
        // Blank and all-whitespace lines are dropped, and runs of spaces or tabs count as one
        // separator.
        if (!line.trim().isEmpty()) {
          rows.add(line.trim().split("\\s+"));
        }
      }
      in.close();
    }
    catch (IOException e) {
      System.err.println("Error Reading File \n" + e.toString());
      System.exit(1);
    }
    // The column count comes from the first row, so no later row may be shorter. For "1 2 3" and
    // "4 5 6" the result is {{1,4},{2,5},{3,6}}.
    double[][] a = new double[rows.get(0).length][rows.size()];
    for (int i = 0; i < a.length; i++) {
      for (int j = 0; j < rows.size(); j++) {
        a[i][j] = Double.parseDouble(rows.get(j)[i]);
      }
    }
    return a;
  }
}
