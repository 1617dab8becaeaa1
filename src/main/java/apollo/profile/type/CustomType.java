package apollo.profile.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Describes three custom GraphQL scalars. Each constant gives the schema type name and the Java
 * class its values take: String for ID, and Object for JSON and DateTime.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override public String className() {
      return "java.lang.String";
    }

    @Override public String typeName() {
      return "ID";
    }
  }
  ,

  JSON {
    @Override public String className() {
      return "java.lang.Object";
    }

    @Override public String typeName() {
      return "JSON";
    }
  }
  ,

  DATETIME {
    @Override public String className() {
      return "java.lang.Object";
    }

    @Override public String typeName() {
      return "DateTime";
    }
  }
}
