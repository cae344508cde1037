package com.dravino.moneynote.stubs;

import android.content.ContentResolver;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

/**
 * A stand-in, for tests, for the host's document storage and its folder and file picker, which
 * Robolectric does not have. It is a DocumentsProvider over one local folder (files/Documents of
 * the app under test) and does the real work on real files, with only what the app's
 * DocumentFile calls use: a tree and its children, one document, create, delete and open.
 * Document ids are paths below the app's files folder ("Documents", "Documents/Note_x.csv").
 * Tests register it with {@link #register()}, answer the picker intents with {@link #folderUri()}
 * or {@link #fileUri(String)}, and run with {@link QueryShadow} as ContentResolver shadow.
 */
public class LocalDocumentsProvider extends DocumentsProvider {

    public static final String AUTHORITY = "com.dravino.moneynote.stubs.documents";
    public static final String ROOT_ID = "Documents";

    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE,
            Document.COLUMN_FLAGS};

    /** Registers the provider under its authority, as a device's documents provider is declared. */
    public static LocalDocumentsProvider register() {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        return Robolectric.buildContentProvider(LocalDocumentsProvider.class).create(info).get();
    }

    /** What the folder picker returns: the tree of the whole folder. */
    public static Uri folderUri() {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, ROOT_ID);
    }

    /** What the file picker returns for a file of the folder. */
    public static Uri fileUri(String name) {
        return DocumentsContract.buildDocumentUri(AUTHORITY, ROOT_ID + "/" + name);
    }

    /** The local folder behind the provider. */
    public File folder() {
        return file(ROOT_ID);
    }

    private File file(String documentId) {
        return new File(getContext().getFilesDir(), documentId);
    }

    @Override
    public boolean onCreate() {
        return folder().mkdirs() || folder().isDirectory();
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[] {Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_FLAGS});
        cursor.newRow().add(Root.COLUMN_ROOT_ID, ROOT_ID).add(Root.COLUMN_DOCUMENT_ID, ROOT_ID)
                .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_LOCAL_ONLY);
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        addRow(cursor, documentId);
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        String[] names = file(parentDocumentId).list();
        if (names == null) {
            throw new FileNotFoundException("Not a folder: " + parentDocumentId);
        }
        for (String name : names) {
            addRow(cursor, parentDocumentId + "/" + name);
        }
        return cursor;
    }

    private void addRow(MatrixCursor cursor, String documentId) throws FileNotFoundException {
        File file = file(documentId);
        if (!file.exists()) {
            throw new FileNotFoundException("Missing file: " + documentId);
        }
        boolean folder = file.isDirectory();
        String type = folder ? Document.MIME_TYPE_DIR : URLConnection.guessContentTypeFromName(file.getName());
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, type != null ? type : "application/octet-stream")
                .add(Document.COLUMN_SIZE, file.length())
                .add(Document.COLUMN_FLAGS, folder ? Document.FLAG_DIR_SUPPORTS_CREATE
                        : Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE);
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return documentId.startsWith(parentDocumentId + "/");
    }

    /** Like the host's storage, a taken name gets " (1)", " (2)"… before its extension. */
    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException {
        int dot = displayName.lastIndexOf('.');
        String name = displayName;
        for (int n = 1; file(parentDocumentId + "/" + name).exists(); n++) {
            name = dot < 0 ? displayName + " (" + n + ")"
                    : displayName.substring(0, dot) + " (" + n + ")" + displayName.substring(dot);
        }
        String documentId = parentDocumentId + "/" + name;
        try {
            if (!file(documentId).createNewFile()) {
                throw new IOException("not created");
            }
        } catch (IOException e) {
            throw new FileNotFoundException("Cannot create " + documentId + ": " + e.getMessage());
        }
        return documentId;
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        if (!file(documentId).delete()) {
            throw new FileNotFoundException("Cannot delete: " + documentId);
        }
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * On a device, ContentResolver.query reaches a provider through the query form that takes a
     * Bundle, the only one a DocumentsProvider answers; Robolectric's resolver calls the older
     * form, which DocumentsProvider refuses. This shadow passes the query on as a device does.
     */
    @Implements(ContentResolver.class)
    public static class QueryShadow extends ShadowContentResolver {
        @Implementation
        @Override
        protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            return query(uri, projection,
                    ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
        }
    }
}
