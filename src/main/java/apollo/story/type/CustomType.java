/*
 * Declares one custom scalar, the GraphQL ID type, which maps to java.lang.String in Java.
 */
package apollo.story.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID {
    @Override
    public String className() {
      return "java.lang.String";
    }

    @Override
    public String typeName() {
      return "ID";
    }
  }
}
