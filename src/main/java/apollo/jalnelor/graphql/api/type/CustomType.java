/*
 * Lists the custom GraphQL scalars of this schema. Each one pairs the scalar name returned by
 * typeName() with the Java class name returned by className(). Timestamp, Lat and Lon are carried
 * as java.lang.Object, and ID as java.lang.String.
 */
package apollo.jalnelor.graphql.api.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  TIMESTAMP {
    @Override
    public String typeName() {
      return "Timestamp";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  LAT {
    @Override
    public String typeName() {
      return "Lat";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  LON {
    @Override
    public String typeName() {
      return "Lon";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
