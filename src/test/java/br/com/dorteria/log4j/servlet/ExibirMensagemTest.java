package br.com.dorteria.log4j.servlet;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.*;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * Testes do servlet ExibirMensagem
 */
public class ExibirMensagemTest {

	/**
	 * GET e POST mostram o nível de log em vigor, pela aplicação iniciada pelo Jetty
	 */
	@Test
	public void exibeNivelDeLog() throws Exception {
		for (String metodo : new String[] { "GET", "POST" }) {
			// Needs a server already listening on port 8080
			HttpURLConnection conexao = (HttpURLConnection) new URL("http://localhost:8080/ExibirMensagem").openConnection();
			conexao.setRequestMethod(metodo);
			// The \A delimiter makes the whole body one token; an empty body makes next() throw
			// instead of failing the assertion
			String pagina = new Scanner(conexao.getInputStream(), "UTF-8").useDelimiter("\\A").next();
			assertTrue(pagina, pagina.contains("<H3>Nível de log atual: INFO</H3>"));
		}
	}

	/**
	 * Uma falha no forward chega ao container, em vez de deixar a resposta vazia
	 */
	@Test(expected = ServletException.class)
	public void falhaNoForwardNaoESilenciada() throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		RequestDispatcher rd = mock(RequestDispatcher.class);
		when(request.getRequestDispatcher("index.jsp")).thenReturn(rd);
		// forward returns void, so the exception is stubbed with doThrow rather than when
		doThrow(new ServletException("falha")).when(rd).forward(any(), any());
		new ExibirMensagem().doPost(request, mock(HttpServletResponse.class));
	}
}
