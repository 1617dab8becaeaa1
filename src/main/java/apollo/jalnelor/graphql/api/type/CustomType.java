package apollo.jalnelor.graphql.api.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * typeName must equal the schema scalar name. Timestamp, Lat and Lon map to Object, so their
 * values carry no specific Java type. ID maps to String.
 */
public enum CustomType implements ScalarType {
  TIMESTAMP {
    @Override
    public String typeName() {
      return "Timestamp";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },
  LAT {
    @Override
    public String typeName() {
      return "Lat";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },
  LON {
    @Override
    public String typeName() {
      return "Lon";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
