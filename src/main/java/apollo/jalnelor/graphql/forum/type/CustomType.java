/*
 * Declares ID as the single custom scalar of this schema, carried in Java as java.lang.String.
 */
package apollo.jalnelor.graphql.forum.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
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
