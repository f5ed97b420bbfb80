// Stand-in for the documents app's class.
package com.indoc.data.documentary;

public class QDocumentary extends Documentary {
}
