package apollo.meta.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  /**
   * built in ID type
   */
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      // Values of the ID scalar are carried as Java strings.
      return "java.lang.String";
    }
  };
}
